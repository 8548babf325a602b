package de.caldetix.yana.internal.providers;

/**
 * Holds an instance that is set after the holder is made.
 */
public interface IWrapper<T> {

    boolean isInitialized();

    T provide();

    void initialize(T instance);

    /**
     * Lets the instance go; the wrapper is then no longer initialized.
     */
    void dispose();
}
