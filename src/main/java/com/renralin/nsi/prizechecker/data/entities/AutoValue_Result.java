/*
 * Parcels a single Result as a year string, a month int, a bond number string and a prize int, and
 * rebuilds it by reading those four values back in order.
 */
package com.renralin.nsi.prizechecker.data.entities;

final class AutoValue_Result extends $AutoValue_Result {
    public static final Creator<AutoValue_Result> CREATOR = new Creator<AutoValue_Result>() {
        @java.lang.Override
        public AutoValue_Result createFromParcel(android.os.Parcel in) {
            // Both ints are boxed into the Integer constructor parameters. The order must stay
            // year, month, bondNo, prize to match writeToParcel.
            return new AutoValue_Result(in.readString(), in.readInt(), in.readString(), in.readInt());
        }

        @java.lang.Override
        public AutoValue_Result[] newArray(int size) {
            return new AutoValue_Result[size];
        }
    };

    AutoValue_Result(java.lang.String year, java.lang.Integer month, java.lang.String bondNo, java.lang.Integer prize) {
        super(year, month, bondNo, prize);
    }

    @java.lang.Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(getYear());
        // writeInt unboxes getMonth and getPrize, so a null month or prize throws
        // NullPointerException here.
        dest.writeInt(getMonth());
        dest.writeString(getBondNo());
        dest.writeInt(getPrize());
    }

    @java.lang.Override
    public int describeContents() {
        return 0;
    }
}
