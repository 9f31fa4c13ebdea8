package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcelable;

import java.util.List;

import com.google.gson.Gson;
import unnamed.ResultRepository;
import com.google.gson.TypeAdapter;

/**
 * date() satisfies ResultRepository.Keyed. The holders field lists each holder's unclaimed
 * results.
 */
public abstract class UnclaimedResponse implements ResultRepository.Keyed, Parcelable {
    @Override
    public abstract String date();

    public abstract List<HolderUnclaimed> getHolders();

    public static TypeAdapter<UnclaimedResponse> typeAdapter(Gson gson) {
        return new $AutoValue_UnclaimedResponse.UnclaimedResponseTypeAdapter(gson);
    }
}
