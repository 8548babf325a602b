/*
 * Forwards analytics events to Adjust, but only events whose name has an id in the map. Batch-view
 * events fire the Adjust event once per item in their list attribute, and other events fire once.
 * Events that are not AnalyticsEvent and property updates send nothing.
 */
package de.caldetix.yana.adjust

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.Event
import de.caldetix.yana.analytics.Value

class AdjustAnalytics(private val adjust: IAdjust,
                      private val ids: Map<String, String>): IAdjustAnalytics {

    private val allowed = ids.keys

    override fun send(event: Event) {
        when(event) {
            is AnalyticsEvent -> if(allowed.contains(event.eventName)) {
                send(event.eventName, event.attributes) }
            else -> Unit
        }
    }

    private fun send(name: String, attributes: Map<String, Any?>) {
        when(name) {
            "My News Card Batch Viewed" -> send(name, attributes["articles"].getSize())
            "Advertisements batch viewed" -> send(name, attributes["ads"].getSize())
            else -> send(name)
        }
    }

    /**
     * An unmapped name gives null and sends nothing; a count of zero, e.g. from an empty list,
     * also sends nothing.
     */
    private fun send(name: String, count: Int = 1) = ids[name]?.let { id ->
        (0 until count).forEach {
            adjust.event(id)
        }
    }

    override fun sendProperty(id: DimensionId, value: Value) {
        // Not yet supported
    }

    /**
     * Anything that is not a Collection, including null, counts as size 0.
     */
    private fun Any?.getSize() = (this as? Collection<*>)?.size ?: 0
}
