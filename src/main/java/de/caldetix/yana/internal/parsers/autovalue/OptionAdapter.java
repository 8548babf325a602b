package de.caldetix.yana.internal.parsers.autovalue;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * The type adapter for Option element.
 */
public final class OptionAdapter implements TypeAdapter<Option> {

    /**
     * One delegate is shared by all instances. This class only adds null checks with messages
     * before forwarding to it.
     */
    private static final TypeAdapter<Option> TYPE_ADAPTER = new OptionTypeAdapter();

    /**
     * TypeAdapter interface implementation.
     * @see TypeAdapter#fromParcel(Parcel)
     *
     * @param in input parcel.
     * @return instance of Option object.
     */
    @Override
    public Option fromParcel(final Parcel in) {
        // A null parcel fails here with a named message instead of inside the delegate.
        Preconditions.checkNotNull(in, "in cannot be null.");
        return TYPE_ADAPTER.fromParcel(Preconditions.get(in));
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
        TYPE_ADAPTER.toParcel(value, dest);
    }


}
