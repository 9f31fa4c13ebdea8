/*
 * Holds a last-six-month payload as a date plus one HolderLastSixMonth per holder. It is
 * parcelable and read through a Gson type adapter, and date() also fulfils the
 * ResultRepository.Keyed contract.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import java.util.List;

import com.google.gson.Gson;
import unnamed.ResultRepository;
import com.google.gson.TypeAdapter;

public abstract class LastSixMonthResponse implements ResultRepository.Keyed, Parcelable {
    @Override
    public abstract String date();

    public abstract List<HolderLastSixMonth> getHolders();

    public static TypeAdapter<LastSixMonthResponse> typeAdapter(Gson gson) {
        return new $AutoValue_LastSixMonthResponse.LastSixMonthResponseTypeAdapter(gson);
    }
}
