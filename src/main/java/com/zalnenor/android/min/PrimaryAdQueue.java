package com.zalnenor.android.min;

/**
 * Observable that starts with an empty progress event.
 */
public final class PrimaryAdQueue extends BoundObservable {

    public static PrimaryAdQueue INSTANCE;

    public PrimaryAdQueue() {
        // Starts with a progress event of zero for both values.
        super(new ProgressEvent(0, 0));
    }
}
