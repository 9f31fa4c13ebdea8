/*
 * Parcels a this-month response as its date string followed by its list of per-holder results. It
 * rebuilds the response by reading those two values back in the same order. The values are kept by
 * the superclass.
 */
package com.renralin.nsi.prizechecker.data.entities;

final class AutoValue_ThisMonthResponse extends $AutoValue_ThisMonthResponse {
    public static final Creator<AutoValue_ThisMonthResponse> CREATOR = new Creator<AutoValue_ThisMonthResponse>() {
        @java.lang.Override
        public AutoValue_ThisMonthResponse createFromParcel(android.os.Parcel in) {
            // Reads the date, then the holders, matching writeToParcel. The HolderThisMonth class
            // loader lets the list's parcelable elements be resolved.
            return new AutoValue_ThisMonthResponse(in.readString(), in.readArrayList(com.renralin.nsi.prizechecker.data.entities.HolderThisMonth.class.getClassLoader()));
        }

        @java.lang.Override
        public AutoValue_ThisMonthResponse[] newArray(int size) {
            return new AutoValue_ThisMonthResponse[size];
        }
    };

    AutoValue_ThisMonthResponse(java.lang.String date, java.util.List<com.renralin.nsi.prizechecker.data.entities.HolderThisMonth> holders) {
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
