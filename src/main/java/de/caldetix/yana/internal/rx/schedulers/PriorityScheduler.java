package de.caldetix.yana.internal.rx.schedulers;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadScheduler} whose threads carry the given name prefix and thread priority.
 */
public class PriorityScheduler extends ThreadScheduler {

    /**
     * Private, so every instance takes its threads from a PriorityThreadFactory.
     */
    private PriorityScheduler(ThreadFactory factory) {
        super(factory);
    }

    public PriorityScheduler(String threadPrefix, int threadPriority) {
        this(new PriorityThreadFactory(threadPrefix, threadPriority));
    }
}
