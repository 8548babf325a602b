package de.caldetix.yana.internal;

/**
 *
 * Valid push notification types
 *
 */

public enum AnalyticsEvents$PushNotificationType {

    /**
     * Renaming a constant changes its name() and any value built from it.
     */
    breaking,

    topnews
}
