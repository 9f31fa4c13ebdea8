/*
 * Holds a draw's publish date and draw date as a parcelable value, with a Gson type adapter so the
 * value can be converted to and from JSON.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DrawDateResponse implements Parcelable {
    public abstract Date getPublishDate();

    public abstract Date getDrawDate();

    public static TypeAdapter<DrawDateResponse> typeAdapter(Gson gson) {
        return new $AutoValue_DrawDateResponse.DrawDateResponseTypeAdapter(gson);
    }
}
