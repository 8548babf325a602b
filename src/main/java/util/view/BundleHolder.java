/*
 * Keeps its own copy of an Android Bundle, made by cloning in the constructor.
 */
package util.view;

import ad.response.parser.ResponseLogger;

import android.os.Bundle;

public final class BundleHolder {
    public static final ResponseLogger LOGGER = ResponseLogger.create();

    public final Bundle bundle;

    public BundleHolder() {
        this(new Bundle());
    }

    public BundleHolder(Bundle bundle) {
        // clone copies the mapping but shares the values, and a null bundle throws
        // NullPointerException.
        this.bundle = (Bundle) bundle.clone();
    }
}
