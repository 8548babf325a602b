/*
 * Lists ad placements, each paired with its lowercase string, and STREAM_IN_STREAM maps to
 * "deep_dive_in_stream" rather than to its own name.
 */
package de.caldetix.yana.internal.advertisement

enum class AdPlacement(val placement: String) {
    HOME_MY_NEWS("home_my_news"),
    HOME_IN_STREAM("home_in_stream"),
    TOP_NEWS_IN_STREAM("top_news_in_stream"),
    TOP_NEWS_PUSH("top_news_push"),
    TOP_NEWS_INTERSTITIAL("top_news_interstitial"),
    MY_NEWS_IN_STREAM("my_news_in_stream"),
    STREAM_IN_STREAM("deep_dive_in_stream")
}
