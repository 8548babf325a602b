/*
 * Creates daemon threads at a fixed priority, named from the prefix, the priority and a counter.
 * The class extends AtomicLong, so the counter is the factory object itself and is shared by every
 * thread it makes.
 */
package de.caldetix.yana.internal.rx.schedulers;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Generates threads with names like {@code prefix:priority(1):1}.
 */
public class PriorityThreadFactory extends AtomicLong implements ThreadFactory {

    private final String mPrefix;
    private final int mPriority;

    public PriorityThreadFactory(String prefix, int priority) {
        mPrefix = Preconditions.get(prefix);
        mPriority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final Thread thread = new Thread(runnable, createName());
        thread.setDaemon(true);
        // The priority is not range-checked in the constructor, so an out-of-range value fails
        // only when setPriority runs on the first new thread.
        thread.setPriority(mPriority);
        return thread;
    }

    private String createName() {
        // incrementAndGet starts at 1: with prefix LowPriority and priority 1 the names run
        // LowPriority:priority(1):1, then :2. Locale.ENGLISH fixes the digit format.
        return String.format(
            Locale.ENGLISH, "%s:priority(%d):%d", mPrefix, mPriority, incrementAndGet());
    }
}
