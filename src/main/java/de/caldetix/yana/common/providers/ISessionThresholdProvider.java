/*
 * Declares session timing bookkeeping: recording times when a session closes, continues or opens,
 * a flag for whether the session was already recorded with its setter, and the remaining wait time
 * in seconds.
 */
package de.caldetix.yana.common.providers;

public interface ISessionThresholdProvider {

    void trackTimesWhenSessionClosing();

    void trackTimesWhenSessionContinued();

    void resetTimesWhenSessionOpened();

    boolean isSessionAlreadyRecorded();

    int getRemainedTimeToWaitInSeconds();

    void setSessionAlreadyRecorded(boolean sessionAlreadyRecorded);
}
