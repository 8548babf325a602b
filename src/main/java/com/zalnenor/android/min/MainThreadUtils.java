package com.zalnenor.android.min;

import android.os.Handler;
import android.os.Looper;

import tasks.MainThreadTask;
import callbacks.ConsumerWrapper;

public abstract class MainThreadUtils {
    /**
     * Wraps a consumer.
     * @param c a consumer to wrap
     */
    public static Consumer2 mainThreadConsumer(final Consumer2 c) {
        return new ConsumerWrapper(c, 1);
    }

    /**
     * Invoke consumer on the calling thread.
     * @param c a consumer to invoke
     * @param event argument
     */
    public static void accept(
            final Consumer2 c,
            final Object event)
    {
        c.accept(event);
    }

    /**
     * Invoke consumer on the main thread, directly if already called from there.
     * @param c a consumer to invoke
     * @param ev arguments
     */
    public static void acceptOnMainThread(final Consumer2 c, final Object
            ev) {
        final MainThreadTask r = new MainThreadTask(22, c, ev);
        // On the main thread the consumer runs before this returns. From any other thread it is
        // posted and runs later, so callers must not rely on it having run.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else (new Handler(Looper.getMainLooper())).post(r);
    }
}
