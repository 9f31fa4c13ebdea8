/*
 * Lets a HolderUnclaimed travel in an Android Parcel by writing the holder number and then its
 * MonthResult, which CREATOR reads back in the same order.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HolderUnclaimed extends $AutoValue_HolderUnclaimed {

    AutoValue_HolderUnclaimed(String holderNo, MonthResult unclaimed) {
        super(holderNo, unclaimed);
    }

    public static final Parcelable.Creator<AutoValue_HolderUnclaimed> CREATOR = new Parcelable.Creator<AutoValue_HolderUnclaimed>() {
        @Override
        public AutoValue_HolderUnclaimed createFromParcel(Parcel in) {
            // The read order mirrors writeToParcel, a string first and then a parcelable loaded
            // through MonthResult's class loader.
            return new AutoValue_HolderUnclaimed(
                    in.readString() /*holderNo*/,
                    in.readParcelable(MonthResult.class.getClassLoader()) /*unclaimed*/);
        }

        @Override
        public AutoValue_HolderUnclaimed[] newArray(int size) {
            return new AutoValue_HolderUnclaimed[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(holderNo);
        // writeParcelable stores the class name with the data, so readParcelable can rebuild the
        // MonthResult; flags are forwarded unchanged.
        dest.writeParcelable(unclaimed, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
