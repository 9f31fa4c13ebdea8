/*
 * Describes an ordered, titled piece of content with a description and body, which can hold nested
 * Fact children of its own type. It is parcelable and mapped to JSON through a Gson type adapter.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Fact implements Parcelable {
    public abstract Integer getOrder();
    public abstract String getTitle();
    public abstract String getDescription();
    public abstract String getContent();
    public abstract List<Fact> getChildren();

    public static TypeAdapter<Fact> typeAdapter(Gson gson) {
        return new $AutoValue_Fact.FactTypeAdapter(gson);
    }
}
