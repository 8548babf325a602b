/*
 * Makes the note type bean an Android Parcelable: writeToParcel stores the id as a plain string,
 * then the Option-wrapped localized name through OptionAdapter. CREATOR reads both back in that
 * order and hands them to the constructor.
 */
package de.caldetix.yana.internal.beans;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_NoteType extends $AutoValue_NoteType {

    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();

    public static final Parcelable.Creator<AutoValue_NoteType> CREATOR = new Parcelable.Creator<AutoValue_NoteType>() {
        @Override
        public AutoValue_NoteType createFromParcel(Parcel in) {
            // The read order here, id first and then localizedName, must match the write order in
            // writeToParcel.
            return new AutoValue_NoteType(
                in.readString(), OPTION_ADAPTER.<String>fromParcel(in));
        }

        @Override
        public AutoValue_NoteType[] newArray(int size) {
            return new AutoValue_NoteType[size];
        }
    };

    AutoValue_NoteType(final String id, final Option<String> localizedName) {
        super(id, localizedName);
    }

    @Override
    public int describeContents() {
        // Zero marks the parcel as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        OPTION_ADAPTER.toParcel(localizedName(), dest);
    }
}
