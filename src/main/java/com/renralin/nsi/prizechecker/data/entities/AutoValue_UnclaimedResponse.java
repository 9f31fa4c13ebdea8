/*
 * Parcels an unclaimed-prizes response as its date string followed by its list of per-holder
 * results. It rebuilds the response by reading those two values back in the same order. The values
 * are kept by the superclass.
 */
package com.renralin.nsi.prizechecker.data.entities;

final class AutoValue_UnclaimedResponse extends $AutoValue_UnclaimedResponse {
    public static final Creator<AutoValue_UnclaimedResponse> CREATOR = new Creator<AutoValue_UnclaimedResponse>() {
        @java.lang.Override
        public AutoValue_UnclaimedResponse createFromParcel(android.os.Parcel in) {
            // Reads the date, then the holders, matching writeToParcel. The HolderUnclaimed class
            // loader lets the list's parcelable elements be resolved.
            return new AutoValue_UnclaimedResponse(in.readString(), in.readArrayList(com.renralin.nsi.prizechecker.data.entities.HolderUnclaimed.class.getClassLoader()));
        }

        @java.lang.Override
        public AutoValue_UnclaimedResponse[] newArray(int size) {
            return new AutoValue_UnclaimedResponse[size];
        }
    }

    ;

    AutoValue_UnclaimedResponse(java.lang.String date, java.util.List<com.renralin.nsi.prizechecker.data.entities.HolderUnclaimed> holders) {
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
