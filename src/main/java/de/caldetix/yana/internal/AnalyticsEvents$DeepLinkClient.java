package de.caldetix.yana.internal;

/**
 *
 * Valid sources for DeepLinking
 *
 */

public enum AnalyticsEvents$DeepLinkClient {

    /**
     * Spellings mix case; name() returns each exactly as written here.
     */
    APP,

    Carnival,

    WEATHER_WIDGET
}
