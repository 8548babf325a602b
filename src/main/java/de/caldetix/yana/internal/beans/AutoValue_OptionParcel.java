/*
 * Carries six optional values and one nullable string across Android parcels. writeToParcel writes
 * the six Option values through one shared OptionAdapter and then the string, and the CREATOR
 * reads them back in exactly the same order, so both sides must change together. The superclass
 * receives all seven values through the constructor and supplies the accessors used when writing.
 */
package de.caldetix.yana.internal.beans;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.utils.option.Option;

import java.io.Serializable;

final class AutoValue_OptionParcel extends $AutoValue_OptionParcel {

    /**
     * One adapter instance serves both writing and reading; it is static so the static CREATOR can
     * use it too.
     */
    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();
    public static final Creator<AutoValue_OptionParcel> CREATOR = new Creator<AutoValue_OptionParcel>() {
        @Override
        public AutoValue_OptionParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the six fromParcel calls take the Option
            // values in the order writeToParcel wrote them, string first and longValue last. The
            // trailing flag 0 means a string follows, and any other value means null.
            return new AutoValue_OptionParcel(
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_OptionParcel[] newArray(int size) {
            return new AutoValue_OptionParcel[size];
        }
    };

    AutoValue_OptionParcel(
            Option<String> string,
            Option<Serializable> serializable,
            Option<Parcelable> parcelable,
            Option<Bundle> bundle,
            Option<Integer> integer,
            Option<Long> longValue,
            String simpleString) {
        super(string, serializable, parcelable, bundle, integer, longValue, simpleString);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OPTION_ADAPTER.toParcel(string(), dest);
        OPTION_ADAPTER.toParcel(serializable(), dest);
        OPTION_ADAPTER.toParcel(parcelable(), dest);
        OPTION_ADAPTER.toParcel(bundle(), dest);
        OPTION_ADAPTER.toParcel(integer(), dest);
        OPTION_ADAPTER.toParcel(longValue(), dest);
        // A null string is written as the flag 1 alone, while "abc" becomes the flag 0 followed by
        // "abc", matching the check in createFromParcel.
        if (simpleString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(simpleString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
