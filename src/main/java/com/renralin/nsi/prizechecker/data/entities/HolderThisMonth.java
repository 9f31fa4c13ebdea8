package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import unnamed.Gson;
import unnamed.SerializedName;
import unnamed.TypeAdapter;

public abstract class HolderThisMonth implements Parcelable {
    @SerializedName(value = "holder_no")
    public abstract String getHolderNo();
    @SerializedName(value = "thismonth")
    public abstract MonthResult getThisMonth();

    public static TypeAdapter<HolderThisMonth> typeAdapter(Gson gson) {
        return new $AutoValue_HolderThisMonth.GsonTypeAdapter(gson);
    }
}
