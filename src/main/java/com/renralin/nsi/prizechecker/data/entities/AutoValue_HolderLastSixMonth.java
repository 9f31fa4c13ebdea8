/*
 * Lets a HolderLastSixMonth travel in an Android Parcel by writing the holder number and then its
 * MonthResult, which CREATOR reads back in that order.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HolderLastSixMonth extends $AutoValue_HolderLastSixMonth {

    AutoValue_HolderLastSixMonth(String holderNo, MonthResult lastSixMonth) {
        super(holderNo, lastSixMonth);
    }

    public static final Parcelable.Creator<AutoValue_HolderLastSixMonth> CREATOR = new Parcelable.Creator<AutoValue_HolderLastSixMonth>() {
        @Override
        public AutoValue_HolderLastSixMonth createFromParcel(Parcel in) {
            // readParcelable needs a class loader that can see the MonthResult class, so the
            // loader of MonthResult itself is passed.
            return new AutoValue_HolderLastSixMonth(
                    in.readString() /*holderNo*/,
                    in.readParcelable(MonthResult.class.getClassLoader()) /*lastSixMonth*/);
        }

        @Override
        public AutoValue_HolderLastSixMonth[] newArray(int size) {
            return new AutoValue_HolderLastSixMonth[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(holderNo);
        // writeParcelable records the object's class name before its contents, which is what lets
        // readParcelable rebuild it; flags are passed through unchanged.
        dest.writeParcelable(lastSixMonth, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
