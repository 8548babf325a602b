package de.caldetix.yana.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Checks of arguments and state that fail fast.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * The value; throws NullPointerException when it is null.
     */
    @NonNull
    public static <T> T get(@Nullable final T value) {
        if (value == null) {
            throw new NullPointerException("Value cannot be null.");
        }
        return value;
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable final T value) {
        return get(value);
    }

    /**
     * The value; throws NullPointerException with the message when it is null.
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable final T value, @NonNull final String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Throws IllegalStateException with the message when the state is false.
     */
    public static void checkState(final boolean state, @NonNull final String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws IllegalArgumentException when the condition is false.
     */
    public static void checkArgument(final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws IllegalArgumentException with the message when the condition is false.
     */
    public static void checkArgument(final boolean condition, @NonNull final String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws IllegalArgumentException with the message when the text is null or empty.
     */
    public static void checkNotEmpty(@Nullable final String text, @NonNull final String message) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
