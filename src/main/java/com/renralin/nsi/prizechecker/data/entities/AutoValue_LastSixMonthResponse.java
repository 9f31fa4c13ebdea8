/*
 * Parcels a last-six-month response as its date string followed by its list of per-holder results.
 * It rebuilds the response from a parcel by reading those two values back in the same order. The
 * values themselves are stored and exposed by the superclass.
 */
package com.renralin.nsi.prizechecker.data.entities;

final class AutoValue_LastSixMonthResponse extends $AutoValue_LastSixMonthResponse {
    public static final Creator<AutoValue_LastSixMonthResponse> CREATOR = new Creator<AutoValue_LastSixMonthResponse>() {
        @java.lang.Override
        public AutoValue_LastSixMonthResponse createFromParcel(android.os.Parcel in) {
            // Reads the date, then the holders, mirroring writeToParcel. The HolderLastSixMonth
            // class loader lets the list's parcelable elements be resolved.
            return new AutoValue_LastSixMonthResponse(in.readString(), in.readArrayList(com.renralin.nsi.prizechecker.data.entities.HolderLastSixMonth.class.getClassLoader()));
        }

        @java.lang.Override
        public AutoValue_LastSixMonthResponse[] newArray(int size) {
            return new AutoValue_LastSixMonthResponse[size];
        }
    }

    ;

    AutoValue_LastSixMonthResponse(java.lang.String date, java.util.List<com.renralin.nsi.prizechecker.data.entities.HolderLastSixMonth> holders) {
        super(date, holders);
    }

    @java.lang.Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(date());
        dest.writeList(getHolders());
    }

    @java.lang.Override
    public int describeContents() {
        return 0;
    }
}
