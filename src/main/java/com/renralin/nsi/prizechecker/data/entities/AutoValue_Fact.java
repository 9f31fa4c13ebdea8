/*
 * Lets a Fact travel in an Android Parcel. writeToParcel writes its fields in a fixed order, and
 * CREATOR reads them back in the same order to rebuild an AutoValue_Fact, with child facts carried
 * as a list.
 */
package com.renralin.nsi.prizechecker.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Fact extends $AutoValue_Fact {
    public static final Parcelable.Creator<AutoValue_Fact> CREATOR = new Parcelable.Creator<AutoValue_Fact>() {
        @Override
        public AutoValue_Fact createFromParcel(Parcel in) {
            // Reads mirror writeToParcel field for field. The content read uses the same
            // 0-means-present flag that is written below.
            return new AutoValue_Fact(
                    in.readInt() /*order*/,
                    in.readString() /*title*/,
                    in.readString() /*description*/,
                    in.readInt() == 0 ? in.readString() : null /*content*/,
                    in.readArrayList(Fact.class.getClassLoader()) /*children*/);
        }

        @Override
        public AutoValue_Fact[] newArray(int size) {
            // Gives Android a typed array of the requested size when it unparcels arrays of facts.
            return new AutoValue_Fact[size];
        }
    };


    AutoValue_Fact(
            Integer order,
            String title,
            String description,
            String content,
            List<Fact> children) {
        super(
                order,
                title,
                description,
                content,
                children);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id, title and body fields come from the parent class. Their write order (int,
        // string, string, flagged string, list) must match the reads in CREATOR.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(body);
        // Flag 0 marks a present value, 1 a null one
        if (buttonTitle == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(buttonTitle);
        }
        // writeList stores each child with its type, and readArrayList rebuilds the children with
        // the Fact class loader, so nested facts round-trip recursively.
        dest.writeList(subFacts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
