package de.caldetix.yana.internal.analytics;

/**
 * Defines whether a given event should be sent.
 */
public interface SendCondition<T> {

    /**
     * Indicates if a given event should be sent.
     *
     * @return True if the given event can be sent.
     */
    boolean shouldSend(T event);

    /**
     * Method triggered when the sending starts.
     */
    void doSend();

    /**
     * Method triggered after the list of events is sent.
     */
    void onSent();

    /**
     * Method triggered after a failed sending.
     */
    void onSendingFailed();
}
