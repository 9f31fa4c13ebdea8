/*
 * Lets a HolderThisMonth travel in an Android Parcel: the holder number is written first and the
 * month data second, and CREATOR rebuilds the object by reading in that order.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HolderThisMonth extends $AutoValue_HolderThisMonth {

    AutoValue_HolderThisMonth(String holderNo, MonthResult thisMonth) {
        super(holderNo, thisMonth);
    }

    public static final Parcelable.Creator<AutoValue_HolderThisMonth> CREATOR = new Parcelable.Creator<AutoValue_HolderThisMonth>() {
        @Override
        public AutoValue_HolderThisMonth createFromParcel(Parcel in) {
            // The string must be read before the parcelable, because that is the order in which
            // writeToParcel puts them.
            return new AutoValue_HolderThisMonth(
                    in.readString(), /*holderNo*/
                    in.readParcelable(MonthResult.class.getClassLoader()) /*thisMonth*/);
        }

        @Override
        public AutoValue_HolderThisMonth[] newArray(int size) {
            return new AutoValue_HolderThisMonth[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(holderNo);
        // Written second, after the holder number, and read back by CREATOR as the thisMonth
        // argument through the MonthResult class loader.
        dest.writeParcelable(monthResult, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
