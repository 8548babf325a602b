package de.caldetix.yana.android.utils.helpers;

import android.os.Looper;

/**
 * Checks of the thread the code runs on.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Throws IllegalStateException when not called on the UI thread.
     */
    public static void assertUiThread() {
        if (!isUiThread()) {
            throw new IllegalStateException("This must run on the UI thread.");
        }
    }

    /**
     * Throws IllegalStateException when called on the UI thread.
     */
    public static void assertWorkerThread() {
        if (isUiThread()) {
            throw new IllegalStateException("This must not run on the UI thread.");
        }
    }

    private static boolean isUiThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
