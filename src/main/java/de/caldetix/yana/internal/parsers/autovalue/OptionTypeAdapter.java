package de.caldetix.yana.internal.parsers.autovalue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.io.Serializable;

/**
 * The Option object type adapter.
 */
final class OptionTypeAdapter implements TypeAdapter<Option> {

    /**
     * Type markers written before the value in the parcel.
     */
    private static final class ObjectTypes {
        /**
         * These values are written into parcels and read back by getOption, so both sides must use
         * the same numbers. Changing a value makes older parcels unreadable.
         */
        static final int NONE = 0;
        static final int SOME_STRING = 1;
        static final int SOME_SERIALIZABLE = 2;
        static final int SOME_PARCELABLE = 3;
        static final int SOME_BUNDLE = 4;
        static final int SOME_LONG = 5;
    }

    /**
     * TypeAdapter interface implementation.
     * @see TypeAdapter#fromParcel(Parcel)
     *
     * @param in input parcel.
     * @return instance of Option object.
     */
    @Override
    public Option fromParcel(final Parcel in) {
        Preconditions.get(in);
        // The marker int always comes before the value, and the marker decides how many bytes
        // follow.
        final int objectType = in.readInt();
        return getOption(in, objectType);
    }

    /**
     * Gets option
     * @param in parcel.
     * @param objectType object type.
     * @return option
     */
    private Option getOption(Parcel in, int objectType) {
        switch (objectType) {
            case ObjectTypes.NONE:
                return Option.NONE;
            case ObjectTypes.SOME_STRING:
                return Option.ofObj(in.readString());
            case ObjectTypes.SOME_BUNDLE:
                return Option.ofObj(in.readBundle(OptionTypeAdapter.class.getClassLoader()));
            case ObjectTypes.SOME_PARCELABLE:
                return Option.ofObj(in.readParcelable(OptionTypeAdapter.class.getClassLoader()));
            case ObjectTypes.SOME_LONG:
                return Option.ofObj(in.readLong());
            case ObjectTypes.SOME_SERIALIZABLE:
                return Option.ofObj(in.readSerializable());
            default:
                // An unknown marker means the parcel was not written by toParcel or is misaligned,
                // so reading stops instead of guessing.
                throw new UnsupportedOperationException("Unmarshaling of the <" + objectType + "> is not supported.");
        }
    }

    /**
     * TypeAdapter interface implementation.
     * @see TypeAdapter#toParcel(Object, Parcel)
     *
     * @param value Option value
     * @param dest input parcel
     */
    @Override
    public void toParcel(final Option value, final Parcel dest) {
        Preconditions.checkNotNull(value, "value cannot be null.");
        Preconditions.checkNotNull(dest, "dest cannot be null.");
        value.matchAction(
                some -> processSome(some, dest),
                () -> processNone(dest));
    }

    /**
     * Put NONE object into parcel.
     * @param dest parcel
     */
    private static void processNone(Parcel dest) {
        writeType(dest, ObjectTypes.NONE);
    }

    /**
     * Put some object into parcel.
     * @param some an object to put into a parcel.
     * @param dest parcel
     */
    private static void processSome(Object some, Parcel dest) {
        // The order of the checks matters. Bundle is Parcelable, so it must be tested first to get
        // SOME_BUNDLE. String and Long are Serializable, so they must come before the Serializable
        // branch. For example, 5L writes marker 5 and then a plain long.
        if (some instanceof String) {
            writeType(dest, ObjectTypes.SOME_STRING);
            dest.writeString((String) some);
        } else if (some instanceof Bundle) {
            writeType(dest, ObjectTypes.SOME_BUNDLE);
            dest.writeBundle((Bundle) some);
        } else if (some instanceof Parcelable) {
            writeType(dest, ObjectTypes.SOME_PARCELABLE);
            // Flag 0 means the value is written as an ordinary parcelable, not as a return value.
            dest.writeParcelable((Parcelable) some, 0);
        } else if (some instanceof Long) {
            writeType(dest, ObjectTypes.SOME_LONG);
            dest.writeLong((Long) some);
        } else if (some instanceof Serializable) {
            writeType(dest, ObjectTypes.SOME_SERIALIZABLE);
            dest.writeSerializable((Serializable) some);
        } else {
            // A value that is none of the supported types cannot be written, and the parcel is
            // left holding nothing for it.
            throw new IllegalArgumentException("Marshaling of the " +
                    some + " class is not supported.");
        }
    }

    private static void writeType(Parcel dest, int type) {
        dest.writeInt(type);
    }
}
