/*
 * Makes the metadata bean an Android Parcelable by storing its whole content as the single json
 * string: writeToParcel writes json() and CREATOR passes the string it reads back to the
 * constructor.
 */
package de.caldetix.yana.internal.beans;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Metadata extends $AutoValue_Metadata {

    public static final Parcelable.Creator<AutoValue_Metadata> CREATOR = new Parcelable.Creator<AutoValue_Metadata>() {
        @Override
        public AutoValue_Metadata createFromParcel(Parcel in) {
            return new AutoValue_Metadata(
                in.readString());
        }

        @Override
        public AutoValue_Metadata[] newArray(int size) {
            return new AutoValue_Metadata[size];
        }
    };

    AutoValue_Metadata(final String json) {
        super(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The json string is the only value in this parcel layout.
        dest.writeString(json());
    }
}
