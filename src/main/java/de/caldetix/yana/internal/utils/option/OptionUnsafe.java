package de.caldetix.yana.internal.utils.option;

import androidx.annotation.NonNull;

/**
 * Reads an option's value where the caller knows it is there.
 */
public final class OptionUnsafe {

    private OptionUnsafe() {
    }

    /**
     * The value; throws when the option is none.
     */
    @NonNull
    public static <T> T getUnsafe(@NonNull final Option<T> option) {
        return orThrowUnsafe(option, new IllegalStateException("Option is none."));
    }

    /**
     * The value; throws the given exception when the option is none.
     */
    @NonNull
    public static <T> T orThrowUnsafe(@NonNull final Option<T> option, @NonNull final RuntimeException exception) {
        final T value = option.orNull();
        if (value == null) {
            throw exception;
        }
        return value;
    }
}
