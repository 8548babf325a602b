package com.zalnenor.android.min;

/**
 * Observable value that starts with an empty progress event.
 */
public final class SecondaryAdQueue extends ObservableValue {

    public SecondaryAdQueue() {
        // Starts with a zero progress event before any update.
        super(new ProgressEvent(0, 0));
    }
}
