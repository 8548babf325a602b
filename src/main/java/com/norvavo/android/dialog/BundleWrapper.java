/*
 * Thin wrapper over a fresh Android Bundle, giving dialogs int, boolean and Parcelable slots for
 * saving and restoring their state.
 */
package com.norvavo.android.dialog;

import android.os.Bundle;
import android.os.Parcelable;

public class BundleWrapper {

    Bundle bundle;

    public BundleWrapper() {
        this.bundle = new Bundle();
    }

    public int getInt(String key, int defValue) {
        return bundle.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    /**
     * Without a default, a missing key yields 0, as Bundle.getInt does; getBoolean(key) likewise
     * yields false for a missing key.
     */
    public int getInt(String key) {
        return bundle.getInt(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return bundle.getBoolean(key, defValue);
    }

    public void putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }

    /**
     * Returns null when the key is absent.
     */
    public Parcelable getParcelable(String key) {
        return bundle.getParcelable(key);
    }

    public boolean getBoolean(String key) {
        return bundle.getBoolean(key);
    }
}
