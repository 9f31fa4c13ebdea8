/*
 * Groups the Result entries for one year and month, which are both kept as strings. It is
 * parcelable and mapped to JSON through a Gson type adapter.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MonthResult implements Parcelable {
    public abstract String getYear();
    public abstract String getMonth();
    public abstract List<Result> getResults();

    public static TypeAdapter<MonthResult> typeAdapter(Gson gson) {
        return new $AutoValue_MonthResult.MonthResultTypeAdapter(gson);
    }
}
