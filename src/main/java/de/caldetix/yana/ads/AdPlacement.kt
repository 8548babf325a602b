/*
 * Lists the ad placements, each carrying the lowercase snake-case string that stands for it.
 */
package de.caldetix.yana.ads

/**
 * The Placement.
 *
 */
enum class AdPlacement(val placement: String) {
    @SuppressWarnings("PublicApiNaming")
    HOME_IN_STREAM("home_in_stream"),

    @SuppressWarnings("PublicApiNaming")
    TOP_NEWS_IN_STREAM("top_news_in_stream"),

    @SuppressWarnings("PublicApiNaming")
    TOP_NEWS_PUSH("top_news_push"),

    @SuppressWarnings("PublicApiNaming")
    TOP_NEWS_INTERSTITIAL("top_news_interstitial"),

    @SuppressWarnings("PublicApiNaming")
    MY_NEWS_IN_STREAM("my_news_in_stream"),

    /**
     * The constant's name and its string differ here (STREAM_IN_STREAM carries
     * "deep_dive_in_stream"), so the string cannot be derived from the constant name.
     */
    @SuppressWarnings("PublicApiNaming")
    STREAM_IN_STREAM("deep_dive_in_stream"),

    @SuppressWarnings("PublicApiNaming")
    TOP_NEWS_BOTTOM_IN_STREAM("top_news_bottom_in_stream"),

    @SuppressWarnings("PublicApiNaming")
    MY_NEWS_BOTTOM_IN_STREAM("my_news_bottom_in_stream"),

    @SuppressWarnings("PublicApiNaming")
    ARTICLE_LANDING_IN_STREAM("article_landing_in_stream"),

    @SuppressWarnings("PublicApiNaming")
    ARTICLE_LICENSED("article_licensed"),

    SPLASH("splash"),
}
