/*
 * Maps the names of mapped analytics events to Iglu schema URIs and supplies the fixed schemas for
 * the two global contexts. getEventSchema looks the name up in one immutable map built once per
 * instance. A missing name yields an empty Option, and the caller then treats the event as having
 * no schema and does not send it. Every URI is built by one of two builders that differ only in
 * vendor and follow the Iglu layout of vendor, name, format and version.
 */
package de.caldetix.yana.snowplow

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.snowplow.interfaces.ISchemaProvider

import javax.inject.Inject

/**
 * Holds no state beyond the map, so every instance gives the same answers.
 */
class SnowplowSchemaProvider @Inject constructor() : ISchemaProvider {

    /**
     * Keys must equal the mapped event names exactly, including case and spacing; for example,
     * "Article Viewed" and "Article closed" differ in capitalisation. Keys and schema names often
     * differ, for instance "Advertisement impression" points to the advertisement_viewed schema,
     * so a key cannot be derived from its schema name. Version strings are passed through
     * unchanged, so moving an event to a new schema version means editing only its string here. If
     * a key were listed twice, mapOf would keep the last pair. Calling the private builders from
     * this initializer works because they read no fields.
     */
    private val eventsSchemas = mapOf(
        "Advertisement clicked" to buildPath("advertisement_clicked", "4-0-0"),
        "Advertisement receive failed" to buildPath("advertisement_receive_failed", "5-0-1"),
        "Advertisement received" to buildPath("advertisement_received", "7-0-2"),
        "Advertisement requested" to buildPath("advertisement_requested", "4-0-1"),
        "Advertisement impression" to buildPath("advertisement_viewed", "5-0-1"),
        "Advertisements batch viewed" to buildPath("advertisements_batch_viewed", "1-0-1"),
        "Advertisement slot reached" to buildPath("advertisement_slot_reached", "1-0-3"),
        "App Launch" to buildPath("app_launched", "3-0-0"),
        "Update Permission Interaction" to buildPath("app_update_dialog_interacted", "2-0-0"),
        "Article closed" to buildPath("article_closed", "7-0-0"),
        "Article Viewed" to buildPath("article_viewed", "8-0-1"),
        "Auto Onboarding completed" to buildPath("auto_onboarding_completed", "2-0-0"),
        "Category Selection in Settings" to buildPath("categories_changed", "2-0-0"),
        "ampView" to buildPath("communication_card_interacted", "1-0-0"),
        "Comscore opt in" to buildPath("comscore_tracking_opted_in", "2-0-0"),
        "Comscore opt out" to buildPath("comscore_tracking_opted_out", "2-0-0"),
        "Liked Content" to buildPath("content_liked", "3-0-1"),
        "Shared Content" to buildPath("content_shared", "4-0-0"),
        "Deepdiving Icon Clicked" to buildPath("deepdiving_icon_clicked", "3-0-1"),
        "Deepdiving Stream Clicked" to buildPath("deepdiving_stream_selected", "4-0-8"),
        "Deeplinks" to buildPath("deeplink_opened", "2-0-3"),
        "Firebase Analytics opt in" to buildPath("firebase_analytics_opted_in", "2-0-0"),
        "Firebase Analytics opt out" to buildPath("firebase_analytics_opted_out", "2-0-0"),
        "Home Screen" to buildPath("home_teaser_tapped", "2-0-1"),
        "interesting_button_clicked" to buildPath("interesting_button_clicked", "2-0-0"),
        "IVW opt in" to buildPath("ivw_tracking_opted_in", "2-0-0"),
        "IVW opt out" to buildPath("ivw_tracking_opted_out", "2-0-0"),
        "No low content home tap" to buildPath("low_content_home_clicked", "2-0-0"),
        "No low content home viewed" to buildPath("low_content_home_viewed", "2-0-0"),
        "No low content my news tap" to buildPath("low_content_my_news_clicked", "2-0-0"),
        "No low content my news viewed" to buildPath("low_content_my_news_viewed", "2-0-0"),
        "My News Card Viewed" to buildPath("my_news_card_viewed", "4-0-2"),
        "My News Card Batch Viewed" to buildPath("my_news_cards_batch_viewed", "3-0-0"),
        "Top News Card Batch Viewed" to buildPath("top_news_cards_batch_viewed", "2-0-1"),
        "Notifications" to buildPath("notification_preferences_changed", "2-0-0"),
        "Onboarding aborted (navigated away)" to buildPath("onboarding_aborted_navigated_away", "2-0-0"),
        "Onboarding aborted (pause)" to buildPath("onboarding_aborted_paused", "2-0-0"),
        "Onboarding completed" to buildPath("onboarding_completed", "2-0-0"),
        "orientation changed" to buildPath("orientation_changed", "2-0-0"),
        "read_it_later_article_opened" to buildPath("read_it_later_article_opened", "2-0-0"),
        "read_it_later_article_remove" to buildPath("read_it_later_article_removed", "2-0-0"),
        "read_it_later_article_saved" to buildPath("read_it_later_article_saved", "3-0-0"),
        "manual refresh" to buildPath("refreshed_manually", "2-0-0"),
        "Shortcut Created" to buildPath("shortcut_created", "2-0-0"),
        "Snowplow opt in" to buildPath("snowplow_tracking_opted_in", "2-0-0"),
        "Snowplow opt out" to buildPath("snowplow_tracking_opted_out", "2-0-0"),
        "Source Blacklisting Interaction" to buildPath("source_blacklist_changed", "2-0-0"),
        "Advertisement opt out of targeting" to buildPath("targeted_advertising_opted_out", "2-0-0"),
        "Advertisement opt in targeting" to buildPath("targeted_advertising_opted_in", "2-0-0"),
        "Top News Card Viewed" to buildPath("top_news_card_viewed", "5-0-0"),
        "Bottom Navigation Bar Clicked" to buildPath("bottom_navigation_bar_clicked", "2-0-3"),
        "Three Dotted Menu Clicked" to buildPath("three_dot_menu_clicked", "1-0-0"),
        "Topic Followed" to buildPath("topic_followed", "1-0-0"),
        "System Notification Setting Changed" to buildPath("system_notification_settings_changed", "1-0-0"),
        "Home Teasers Displayed" to buildPath("home_teasers_displayed", "1-0-3"),
        "Content Card Clicked" to buildPath("content_card_clicked", "1-0-0"),
        "App Widget Added" to buildPath("app_widget_added", "1-0-0"),
        "App Widget Removed" to buildPath("app_widget_removed", "1-0-0"),
        "Discover Teaser Clicked" to buildPath("discover_teaser_tapped", "1-0-0"),
        "Application error" to buildSnowplowDomainPath("application_error", "1-0-2"), // schema from the Snowplow domain
        "video interaction event" to buildPath("video_interacted", "2-0-0"),
        "video failure event" to buildPath("video_failure", "1-0-3"),
        "Push notification received" to buildPath("push_notification_received", "1-0-0"),
        "Push notification displayed" to buildPath("push_notification_displayed", "1-0-0"),
        "Push notification opened" to buildPath("push_notification_opened", "1-0-0"),
        "Push notification dismissed" to buildPath("push_notification_dismissed", "1-0-0"),
        "tab_selected" to buildPath("tab_selected", "1-0-0"),
        "Region Selected" to buildPath("region_selected", "1-0-1"),
        "discover_read_more_clicked" to buildPath("discover_read_more_clicked", "1-0-0"),
        "Landing Item Viewed" to buildPath("landing_item_viewed", "1-0-0"),
        "Landing Item Clicked" to buildPath("landing_item_clicked", "1-0-1"),
        "video playlist interaction event" to buildPath("video_playlist_interacted", "1-0-0")
    )

    /**
     * The map lookup returns null for an unknown name, and asObj turns that nullable result into
     * the Option the caller matches on.
     */
    override fun getEventSchema(eventName: String): Option<String> {
        return eventsSchemas[eventName].asObj()
    }

    /**
     * Builds and returns the schema path based on the [schemaName] and [version]
     *
     * @param schemaName The schemaName of the schema to be used
     * @param version The version of the schema to be used
     * @return String of the iglu valid path
     */
    private fun buildPath(schemaName: String, version: String): String {
        // For example, buildPath("article_viewed", "8-0-1") gives a URI that ends in
        // /article_viewed/jsonschema/8-0-1, with this file's own vendor in front.
        return "iglu:com.upday/$schemaName/jsonschema/$version"
    }

    /**
     * Builds and returns the schema path in the Snowplow domain
     * based on the [schemaName] and [version]
     *
     * @param schemaName The schemaName of the schema to be used
     * @param version The version of the schema to be used
     * @return String of the iglu valid path
     */

    private fun buildSnowplowDomainPath(schemaName: String, version: String): String {
        // Has the same layout as buildPath but a different vendor, and the map uses it only for
        // the "Application error" entry.
        return "iglu:com.snowplowanalytics.snowplow/$schemaName/jsonschema/$version"
    }

    /**
     * Returns the context schema
     *
     * @return String of the schema for the context
     */
    override fun getContextSchema(): String {
        // Built anew on each call but always the same string.
        // SnowplowProvider.updateGlobalContexts pairs it with the provider's attribute map.
        return buildPath("context_default", "2-0-8")
    }

    /**
     * Returns the environment context schema
     *
     * @return String of the schema for the environment context
     */
    override fun getEnvironmentContextSchema(): String {
        // Also constant, and it is paired with the environment values that the events context
        // provider holds.
        return buildPath("environment_context", "2-0-0")
    }
}
