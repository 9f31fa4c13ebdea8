/*
 * Pairs a holder number with that holder's last-six-month MonthResult. SerializedName maps the
 * getters to the JSON keys holder_no and lastsixmonth, and the static factory supplies the Gson
 * adapter.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public abstract class HolderLastSixMonth implements Parcelable {
    @SerializedName(value = "holder_no")
    public abstract String getHolderNo();
    @SerializedName(value = "lastsixmonth")
    public abstract MonthResult getLastSixMonth();

    public static TypeAdapter<HolderLastSixMonth> typeAdapter(Gson gson) {
        return new $AutoValue_HolderLastSixMonth.HolderLastSixMonthTypeAdapter(gson);
    }
}
