package de.caldetix.yana.internal;

/**
 * Values sent with analytics events.
 */
public interface AnalyticsEvents {

    /**
     *
     * Valid Sizes for the tiles
     *
     */

    enum CardTypeSize {

        big,

        small,

    }

    /**
     *
     * Valid sources for DeepLinking
     *
     */

    enum DeepLinkClient {

        /**
         * Spellings mix case; name() returns each exactly as written here.
         */
        APP,

        Carnival,

        WEATHER_WIDGET
    }

    /**
     *
     * Valid push notification types
     *
     */

    enum PushNotificationType {

        /**
         * Renaming a constant changes its name() and any value built from it.
         */
        breaking,

        topnews
    }
}
