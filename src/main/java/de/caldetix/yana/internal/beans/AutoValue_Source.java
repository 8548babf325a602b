/*
 * Wraps two strings, source and sourceId, as an Android Parcelable. writeToParcel writes them in
 * that order, and the CREATOR reads them back in the same order and passes them to the superclass
 * constructor.
 */
package de.caldetix.yana.internal.beans;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Source extends $AutoValue_Source {
    public static final Creator<AutoValue_Source> CREATOR = new Creator<AutoValue_Source>() {
        @Override
        public AutoValue_Source createFromParcel(Parcel in) {
            return new AutoValue_Source(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Source[] newArray(int size) {
            return new AutoValue_Source[size];
        }
    };

    AutoValue_Source(String source, String sourceId) {
        super(source, sourceId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source());
        dest.writeString(sourceId());
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds only strings and no file descriptors.
        return 0;
    }
}
