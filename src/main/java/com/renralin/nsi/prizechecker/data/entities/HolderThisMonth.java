/*
 * Pairs a holder number with that holder's this-month MonthResult. SerializedName maps the getters
 * to the JSON keys holder_no and thismonth, and the static factory supplies the Gson adapter.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public abstract class HolderThisMonth implements Parcelable {
    @SerializedName(value = "holder_no")
    public abstract String getHolderNo();
    @SerializedName(value = "thismonth")
    public abstract MonthResult getThisMonth();

    public static TypeAdapter<HolderThisMonth> typeAdapter(Gson gson) {
        return new $AutoValue_HolderThisMonth.HolderThisMonthTypeAdapter(gson);
    }
}
