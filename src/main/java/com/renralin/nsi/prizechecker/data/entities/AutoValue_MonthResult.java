/*
 * Parcels a month result as a year string, a month string and a list of Result entries. It
 * rebuilds the result by reading those three values back in the same order and passing them to the
 * superclass constructor.
 */
package com.renralin.nsi.prizechecker.data.entities;

final class AutoValue_MonthResult extends $AutoValue_MonthResult {
    public static final Creator<AutoValue_MonthResult> CREATOR = new Creator<AutoValue_MonthResult>() {
        @java.lang.Override
        public AutoValue_MonthResult createFromParcel(android.os.Parcel in) {
            // The read order of year, month, then results must match the write order in
            // writeToParcel, or the values shift into the wrong fields. Result's class loader
            // resolves the list elements.
            return new AutoValue_MonthResult(in.readString(), in.readString(), in.readArrayList(com.renralin.nsi.prizechecker.data.entities.Result.class.getClassLoader()));
        }

        @java.lang.Override
        public AutoValue_MonthResult[] newArray(int size) {
            return new AutoValue_MonthResult[size];
        }
    }

    ;

    AutoValue_MonthResult(java.lang.String year, java.lang.String month, java.util.List<com.renralin.nsi.prizechecker.data.entities.Result> results) {
        super(year, month, results);
    }

    @java.lang.Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(getYear());
        dest.writeString(getMonth());
        dest.writeList(getResults());
    }

    @java.lang.Override
    public int describeContents() {
        return 0;
    }
}
