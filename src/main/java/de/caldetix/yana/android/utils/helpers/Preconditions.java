package de.caldetix.yana.android.utils.helpers;

import android.os.Looper;

import java.util.List;

/**
 * Checks of the thread the code runs on, and of a position in a list.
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

    /**
     * Throws IndexOutOfBoundsException when the position is not an index of the list.
     */
    public static void assertValidPositionInList(final int position, final List<?> list) {
        if (position < 0 || position >= list.size()) {
            throw new IndexOutOfBoundsException("Position " + position + " is outside a list of " + list.size());
        }
    }

    private static boolean isUiThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
