/*
 * Adds up whole seconds between each continue timestamp and the close that follows, and reports
 * what remains of a six-second budget. Call resetTimesWhenSessionOpened first. Each
 * trackTimesWhenSessionClosing then adds the interval since the latest reset or continue, and
 * trackTimesWhenSessionContinued starts the next interval. The recorded flag is separate state
 * that only setSessionAlreadyRecorded and the reset change.
 */
package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class SessionThresholdProvider implements ISessionThresholdProvider {

    private long mLastTimestampOnSessionContinue = 0;

    private long mLastTimestampOnSessionClose = 0;

    private int mTimePassedInSeconds = 0;

    private boolean mIsSessionAlreadyRecorded = false;

    private final ITimeProvider mTimeProvider;

    @Inject
    SessionThresholdProvider(@NonNull final ITimeProvider timeProvider) {
        mTimeProvider = Preconditions.get(timeProvider);
    }

    @Override
    public void setSessionAlreadyRecorded(final boolean isSessionRecorded) {
        mIsSessionAlreadyRecorded = isSessionRecorded;
    }

    /**
     * Not clamped: after 8 accumulated seconds this returns -2.
     */
    @Override
    public int getRemainedTimeToWaitInSeconds() {
        // Session threshold is 6 seconds
        return 6 - mTimePassedInSeconds;
    }

    @Override
    public boolean isSessionAlreadyRecorded() {
        return mIsSessionAlreadyRecorded;
    }

    @Override
    public void resetTimesWhenSessionOpened() {
        mIsSessionAlreadyRecorded = false;
        mLastTimestampOnSessionClose = 0;
        mLastTimestampOnSessionContinue = mTimeProvider.nowMillis();
        mTimePassedInSeconds = 0;
    }

    @Override
    public void trackTimesWhenSessionClosing() {
        mLastTimestampOnSessionClose = mTimeProvider.nowMillis();

        calculateTimePassedBetweenSessionCloseAndContinue();
    }

    @Override
    public void trackTimesWhenSessionContinued() {
        mLastTimestampOnSessionContinue = mTimeProvider.nowMillis();
    }

    private void calculateTimePassedBetweenSessionCloseAndContinue() {
        // The long difference is cast to int before dividing, and integer division drops each
        // interval's fraction; for example, continue at 10000 ms and close at 13500 ms adds 3,
        // leaving 3 to wait.
        mTimePassedInSeconds += (int) (mLastTimestampOnSessionClose - mLastTimestampOnSessionContinue) / 1000;
    }
}
