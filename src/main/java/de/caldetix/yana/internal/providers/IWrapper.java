package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

/**
 * Holds an instance that is set after the holder is made.
 */
public interface IWrapper<T> {

    boolean isInitialized();

    @NonNull
    T provide();

    void initialize(@NonNull T instance);
}
