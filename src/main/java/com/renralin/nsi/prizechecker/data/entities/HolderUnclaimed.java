/*
 * Pairs a holder number with that holder's unclaimed MonthResult. SerializedName maps the getters
 * to the JSON keys holder_no and unclaimed, and the static factory supplies the Gson adapter.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public abstract class HolderUnclaimed implements Parcelable {
    @SerializedName(value = "holder_no")
    public abstract String getHolderNo();
    @SerializedName(value = "unclaimed")
    public abstract MonthResult getUnclaimed();

    public static TypeAdapter<HolderUnclaimed> typeAdapter(Gson gson) {
        return new $AutoValue_HolderUnclaimed.HolderUnclaimedTypeAdapter(gson);
    }
}
