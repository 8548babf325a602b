/*
 * Lists the app's launch sources for analytics. Every tag equals its constant's name in lowercase.
 */
package de.caldetix.yana.analytics

/**
 * Launcher.
 *
 * @param tag launcher tag.
 */
enum class Launcher(val tag: String) {
    WIDGET("widget"),
    DIRECT("direct"),
    SHORTCUT("shortcut"),
    DEEPLINK("deeplink"),
    BREAKING_NEWS("breaking_news"),
    TOP_NEWS_PUSH("top_news_push"),
    NOTIFICATION("notification"),
    TN_WIDGET("tn_widget"),
    MN_WIDGET("mn_widget"),
    UPDAY_APP_WIDGET("upday_app_widget"),
    CARNIVAL("carnival"),
    WEATHER_WIDGET("weather_widget"),
}
