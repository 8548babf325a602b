package de.caldetix.yana.internal.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Makes Displayable parcelable. writeToParcel stores the type's enum name, the optional model
 * through OptionAdapter, and the id, and CREATOR reads them back in exactly that order.
 */
final class AutoValue_Displayable extends $AutoValue_Displayable {

    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();
    public static final Creator<AutoValue_Displayable> CREATOR = new Creator<AutoValue_Displayable>() {
        @Override
        public AutoValue_Displayable createFromParcel(Parcel in) {
            // Read order must match writeToParcel. The type is restored by enum name, so renaming
            // a constant breaks reading parcels written under the old name.
            return new AutoValue_Displayable(
                    Type.valueOf(in.readString()),
                OPTION_ADAPTER.fromParcel(in),
                    in.readString());
        }

        @Override
        public AutoValue_Displayable[] newArray(int size) {
            return new AutoValue_Displayable[size];
        }
    };

    AutoValue_Displayable(Type type,
                          Option<Parcelable> model,
                          String id) {
        super(type, model, id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type().name());
        // The adapter first writes an int marker, NONE or the model's kind, which tells
        // createFromParcel how to read the value that follows.
        OPTION_ADAPTER.toParcel(model(), dest);
        dest.writeString(id());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
