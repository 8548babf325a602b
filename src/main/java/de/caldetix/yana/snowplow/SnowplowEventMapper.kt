/*
 * Renames analytics attribute keys, and the category and action of structured events, into
 * camel-case names. A fixed table overrides chosen keys, and every other key goes through
 * standardMapping. For the two card batch events only the keys inside each article map are
 * renamed, and a list of event names keeps its attributes untouched. Dimensions pass through under
 * their id's dimension name.
 */
package de.caldetix.yana.snowplow

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventMapper
import de.caldetix.yana.analytics.StructuredEvent
import de.caldetix.yana.analytics.Value

import javax.inject.Inject

class SnowplowEventMapper @Inject constructor() : IEventMapper {

    /**
     * Explicit renames are checked before the generic conversion. An entry that maps a key to
     * itself keeps that key out of standardMapping.
     */
    private val eventAttributeNames = HashMap<String, String>().apply {
        put("personalised_news_notifications_toggle_action_enabled", "personalisedNewsEnabled")
        put("breaking_news_notifications_toggle_action_enabled", "breakingNewsEnabled")

        put("Navigated From", "from")
        put("Source", "sourceName")
        put("Source Id", "sourceDomain")
        put("Type", "stream")

        put("Interesting?", "interesting")
        put("target", "url")
        put("Failure Type", "reason")

        // consent keys to divert from case transformation
        put("Consent String", "consent_string")
        put("Consent User Id", "consent_user_id")

        put("message", "message")
        put("bottom_most", "bottom_most")
    }

    /**
     * Events named here keep their attribute keys as sent; the name must match exactly, case
     * included.
     */
    private val wildCardAttributeEvents = arrayOf(
        "tab_selected",
        "Discover Teaser Clicked",
        "Push notification received",
        "Push notification opened",
        "Push notification displayed",
        "Push notification dismissed"
    )

    override fun mapDimension(id: DimensionId, value: Value): Pair<String, Value> = Pair(id.dimension, value)

    /**
     * The event name is kept. Only the two card batch names take per-article renaming, and all
     * other names take the default path.
     */
    override fun mapEvent(event: AnalyticsEvent): AnalyticsEvent {
        return AnalyticsEvent(
            event.eventName,
            when (event.eventName) {
                "My News Card Batch Viewed",
                "Top News Card Batch Viewed" -> newsCardsBatchViewedAttributeMappings(event)

                else -> defaultAttributeMappings(event)
            }
        )
    }

    /**
     * Only category and action are converted; label, property and value pass through unchanged.
     */
    override fun mapEvent(event: StructuredEvent): StructuredEvent = StructuredEvent(
        category = standardMapping(event.category),
        action = standardMapping(event.action),
        label = event.label,
        property = event.property,
        value = event.value
    )

    private fun defaultAttributeMappings(event: AnalyticsEvent): Map<String, Any?> {
        return if (wildCardAttributeEvents.contains(event.eventName)) {
            event.attributes
        } else {
            event.attributes.mapAttributeNames()
        }
    }

    private fun newsCardsBatchViewedAttributeMappings(event: AnalyticsEvent): Map<String, Any?> {
        val mutableMap = event.attributes.toMutableMap()
        // A missing or non-iterable articles entry makes the cast throw. Elements that are not
        // maps are dropped, and the other top-level keys keep their names.
        mutableMap["articles"] = (mutableMap["articles"] as Iterable<*>).filterIsInstance<Map<String, Any?>>()
            .map { it.mapAttributeNames() }
        return mutableMap
    }

    /**
     * If two keys map to the same name, mapKeys keeps the value of the later one.
     */
    private fun Map<String, Any?>.mapAttributeNames(): Map<String, Any?> = this.mapKeys { (key) ->
        eventAttributeNames[key] ?: standardMapping(key)
    }

    /**
     * Example: "Card URL_shown" becomes "Card URL shown", splits into Card, URL and shown, lowers
     * URL to url, joins as "CardUrlShown" and ends as "cardUrlShown".
     */
    private fun standardMapping(s: String) =
        s.replace("_", " ")
            .split(ONE_OR_MORE_WHITESPACE)
            .map { lowerizeWordWithOnlyUpperCase(it) }
            .joinToString(separator = "") { capitalizeFirstChar(it) }
            .run { firstCharToLowercase(this) }

    /**
     * A word with no lowercase letter, digits-only words included, is lowered, so acronyms come
     * out as Url rather than URL.
     */
    private fun lowerizeWordWithOnlyUpperCase(word: String) =
        if (word.matches(ALL_UPPERCASE)) {
            word.lowercase()
        } else {
            word
        }

    private fun capitalizeFirstChar(w: String) = w[0].uppercase() + w.substring(1)

    private fun firstCharToLowercase(w: String) = w[0].lowercase() + w.substring(1)

    companion object {
        private val ONE_OR_MORE_WHITESPACE = "\\s+".toRegex()
        private val ALL_UPPERCASE = "^[^a-z]*$".toRegex()
    }
}
