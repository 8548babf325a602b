/*
 * Tracks how many whole seconds a session has spent open, summed over each span from an open or
 * continue to a close, and reports how much of a six-second threshold is left, along with a
 * recorded flag. resetTimesWhenSessionOpened starts a fresh count, trackTimesWhenSessionContinued
 * marks the start of each later span, and trackTimesWhenSessionClosing ends a span and adds its
 * length. The calls are expected in the order open, close, continue, close and so on, because each
 * close measures from the most recent open or continue timestamp.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class SessionThresholdProvider implements ISessionThresholdProvider
{
    private final ITimeProvider mTimeProvider;
    private boolean mIsSessionAlreadyRecorded;
    private long mLastTimestampOnSessionContinue;
    private long mLastTimestampOnSessionClose;
    /**
     * Accumulates across spans and is cleared only by resetTimesWhenSessionOpened.
     */
    private int mTimePassedInSeconds;

    @Inject
    SessionThresholdProvider(final ITimeProvider timeProvider)
    {
        mLastTimestampOnSessionContinue = 0L;
        mLastTimestampOnSessionClose = 0L;

        mTimePassedInSeconds = 0;
        mIsSessionAlreadyRecorded = false;

        mTimeProvider = Preconditions.get(timeProvider);
    }

    @Override
    public void setSessionAlreadyRecorded(final boolean isSessionAlreadyRecorded)
    {
        mIsSessionAlreadyRecorded = isSessionAlreadyRecorded;
    }

    @Override
    public int getRemainedTimeToWaitInSeconds()
    {
        // Goes negative once more than six seconds have been counted; for example, 2 counted
        // seconds leave 4.
        return 6 - mTimePassedInSeconds;
    }

    @Override
    public boolean isSessionAlreadyRecorded()
    {
        return mIsSessionAlreadyRecorded;
    }

    @Override
    public void resetTimesWhenSessionOpened()
    {
        mIsSessionAlreadyRecorded = false;

        mLastTimestampOnSessionClose = 0L;
        // Marks the start of the first span; if it stayed at zero, the next close would count the
        // whole clock value.
        mLastTimestampOnSessionContinue = mTimeProvider.nowMillis();
        mTimePassedInSeconds = 0;
    }

    @Override
    public void trackTimesWhenSessionClosing()
    {
        mLastTimestampOnSessionClose = mTimeProvider.nowMillis();
        calculateTimePassedBetweenSessionCloseAndContinue();
    }

    @Override
    public void trackTimesWhenSessionContinued()
    {
        mLastTimestampOnSessionContinue = mTimeProvider.nowMillis();
    }

    private void calculateTimePassedBetweenSessionCloseAndContinue()
    {
        // The millisecond difference is cast to int and then integer-divided, so partial seconds
        // are dropped: a continue at 10000 and a close at 12500 adds 2.
        mTimePassedInSeconds += (int) (mLastTimestampOnSessionClose - mLastTimestampOnSessionContinue) / 1000;
    }
}
