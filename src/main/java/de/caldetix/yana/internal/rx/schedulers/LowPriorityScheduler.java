/*
 * PriorityScheduler whose threads carry the LowPriority name prefix and run at
 * Thread.MIN_PRIORITY.
 */
package de.caldetix.yana.internal.rx.schedulers;

public final class LowPriorityScheduler extends PriorityScheduler {

    private LowPriorityScheduler(String threadPrefix, int threadPriority) {
        super(threadPrefix, threadPriority);
    }

    public LowPriorityScheduler() {
        this("LowPriority", Thread.MIN_PRIORITY);
    }
}
