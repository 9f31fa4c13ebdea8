/*
 * Lets a DrawDateResponse, a pair of dates, travel in an Android Parcel by writing both dates as
 * Serializable objects and rebuilding them in the same order through CREATOR.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_DrawDateResponse extends $AutoValue_DrawDateResponse {

    public static final Parcelable.Creator<AutoValue_DrawDateResponse> CREATOR = new Parcelable.Creator<AutoValue_DrawDateResponse>() {
        @Override
        public AutoValue_DrawDateResponse createFromParcel(Parcel in) {
            // Reads must follow the order in writeToParcel, the current prize date first and then
            // the next one; reversing either side would swap the dates.
            return new AutoValue_DrawDateResponse(
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable());
        }

        @Override
        public AutoValue_DrawDateResponse[] newArray(int size) {
            return new AutoValue_DrawDateResponse[size];
        }
    };

    AutoValue_DrawDateResponse(Date currentPrizeDate, Date nextPrizeDate) {
        super(currentPrizeDate, nextPrizeDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(currentPrizeDate);
        dest.writeSerializable(nextPrizeDate);
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }
}
