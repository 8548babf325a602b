package de.caldetix.yana.internal.analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Prevents the send of an event if the previous one is still not send.
 */
public class SerialEventCondition<T> extends CompositeEventCondition<T> {

    /**
     * Indicates if a sending process is already in progress.
     */
    private final AtomicBoolean mIsExecuting = new AtomicBoolean(false);

    @Override
    public boolean shouldSend(final T event) {
        // super.shouldSend runs even while a send is in progress, so counting children keep
        // counting and only the result is suppressed.
        return super.shouldSend(event) && !mIsExecuting.get();
    }

    @Override
    public void doSend() {
        super.doSend();
        // The flag is set after the children are notified, and onSent or onSendingFailed clears
        // it.
        mIsExecuting.set(true);
    }

    @Override
    public void onSent() {
        super.onSent();
        mIsExecuting.set(false);
    }

    @Override
    public void onSendingFailed() {
        super.onSendingFailed();
        mIsExecuting.set(false);
    }
}
