/*
 * Stores per-tracker opt-out flags for targeting, Firebase reporting, Crashlytics, IVW, comScore,
 * Snowplow and Braze; each flag has a setter, and all but targeting have a boolean getter.
 */
package de.caldetix.yana.legal;

import io.reactivex.Observable;

/**
 * Contract to deal with the legal preferences.
 */
public interface ILegalPreferences {
    void setUserOptedOutOfTargeting(boolean optedOut);

    void setUserOptedOutOfFirebaseReporting(boolean optedOut);

    void setUserOptedOutOfCrashlytics(boolean optedOut);

    boolean isUserOptedOutOfIVW();

    void setUserOptedOutOfIVW(boolean optedOut);

    boolean hasUserOptedOutOfCrashlytics();

    void setUserOptedOutOfComScore(boolean optedOut);

    boolean hasUserOptedOutOfComScore();

    boolean hasUserOptedOutOfFirebaseReporting();

    void setUserOptedOutOfSnowplow(boolean optedOut);

    boolean hasUserOptedOutOfSnowplow();

    void setUserOptedOutOfBraze(boolean optedOut);

    boolean hasUserOptedOutOfBraze();

    /**
     * Targeting is read only as an RxJava 2 stream of the flag.
     */
    Observable<Boolean> hasUserOptedOutOfTargetingOnceAndStream();
}
