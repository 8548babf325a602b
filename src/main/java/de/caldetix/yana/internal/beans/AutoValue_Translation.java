/*
 * Carries a category, a language and a translated string as an Android Parcelable. The three
 * strings travel through the parcel in the order category, language, translation, and
 * writeToParcel and the CREATOR must keep that order identical.
 */
package de.caldetix.yana.internal.beans;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Translation extends $AutoValue_Translation {
    public static final Creator<AutoValue_Translation> CREATOR = new Creator<AutoValue_Translation>() {
        @Override
        public AutoValue_Translation createFromParcel(Parcel in) {
            // Reads by position, so a changed write order would silently swap fields rather than
            // fail.
            return new AutoValue_Translation(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Translation[] newArray(int size) {
            return new AutoValue_Translation[size];
        }
    };

    AutoValue_Translation(String category, String language, String translation) {
        super(category, language, translation);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category());
        dest.writeString(language());
        dest.writeString(translation());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
