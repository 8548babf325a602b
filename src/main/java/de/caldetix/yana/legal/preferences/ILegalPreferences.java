/*
 * Declares boolean opt-out flags, one per named service, each written through a setter and mostly
 * read through a matching getter.
 */
package de.caldetix.yana.legal.preferences;

/** Describes the storage capabilities for gdpr & dsgvo communication. */
public interface ILegalPreferences {

    boolean hasUserOptedOutOfCrashlytics();

    boolean hasUserOptedOutOfFirebaseReporting();

    /**
     * Passing true records an opt-out and false clears it.
     */
    void setUserOptedOutOfCrashlytics(boolean optOut);

    void setUserOptedOutOfFirebaseReporting(boolean optOut);

    void setUserOptedOutOfComScore(boolean optOut);

    void setUserOptedOutOfIVW(boolean optOut);
    
    void setUserOptedOutOfBraze(boolean optOut);

    boolean hasUserOptedOutOfComScore();

    boolean isUserOptedOutOfIVW();

    boolean hasUserOptedOutOfBraze();

    void setUserOptedOutOfSnowplow(boolean optOut);

    boolean hasUserOptedOutOfSnowplow();

    /**
     * Targeting has only a setter; no getter for this flag is declared.
     */
    void setUserOptedOutOfTargeting(boolean optOut);
}
