package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import unnamed.Gson;
import unnamed.SerializedName;
import unnamed.TypeAdapter;

public abstract class HolderLastSixMonth implements Parcelable {
    @SerializedName(value = "holder_no")
    public abstract String getHolderNo();
    @SerializedName(value = "lastsixmonth")
    public abstract MonthResult getLastSixMonth();

    public static TypeAdapter<HolderLastSixMonth> typeAdapter(Gson gson) {
        return new $AutoValue_HolderLastSixMonth.GsonTypeAdapter(gson);
    }
}
