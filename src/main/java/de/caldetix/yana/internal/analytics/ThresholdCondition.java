package de.caldetix.yana.internal.analytics;

import de.caldetix.yana.internal.utils.Preconditions;

/**
 * Send Condition used to store only a number of events. If the number of the stored events reaches a given
 * threshold the events should be sent.
 */
public class ThresholdCondition<T> implements SendCondition<T>{

    /**
     * Amount of events added.
     */
    private int mEventsAdded;

    /**
     * number of messages to fill before trigger the sending to the analytics.
     */
    private final long mEventThreshold;

    /**
     * Creates the threshold condition.
     * @param eventThreshold The number of events that triggers the sending.
     */
    public ThresholdCondition(final Long eventThreshold) {
        // Unboxing means a null threshold throws NullPointerException before the range check runs.
        Preconditions.checkArgument(eventThreshold > 0, "Threshold must be greater than 0.");
        mEventThreshold = eventThreshold;
    }

    @Override
    public boolean shouldSend(final T event) {
        // Counts on every call, including while a send is running. With threshold 3, calls 1 and 2
        // return false, and call 3 and later return true until onSent resets the count.
        return ++mEventsAdded >= mEventThreshold;
    }

    @Override
    public void doSend() {
        // No op.
    }

    @Override
    public void onSent() {
        mEventsAdded = 0;
    }

    /**
     * The count is kept after a failure, so the next event asks to send again at once.
     */
    @Override
    public void onSendingFailed() {
        // No op.
    }
}
