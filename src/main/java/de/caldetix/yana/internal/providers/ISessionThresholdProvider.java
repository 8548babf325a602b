package de.caldetix.yana.internal.providers;

/**
 * Manages the times a user spends in app through sessions for analytics purposes.
 */

public interface ISessionThresholdProvider {

    void trackTimesWhenSessionContinued();

    void trackTimesWhenSessionClosing();

    /**
     * The result is in seconds; how it is counted is left to implementations.
     */
    int getRemainedTimeToWaitInSeconds();

    void resetTimesWhenSessionOpened();

    void setSessionAlreadyRecorded(final boolean value);

    boolean isSessionAlreadyRecorded();

}
