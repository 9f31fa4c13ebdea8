package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import java.util.List;

import com.google.gson.Gson;
import unnamed.ResultRepository;
import com.google.gson.TypeAdapter;

/**
 * date() satisfies ResultRepository.Keyed. The holders field lists each holder's results for this
 * month.
 */
public abstract class ThisMonthResponse implements ResultRepository.Keyed, Parcelable {
    @Override
    public abstract String date();

    public abstract List<HolderThisMonth> getHolders();

    public static TypeAdapter<ThisMonthResponse> typeAdapter(Gson gson) {
        return new $AutoValue_ThisMonthResponse.ThisMonthResponseTypeAdapter(gson);
    }
}
