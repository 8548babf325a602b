/*
 * A predicate for sequence filtering that keeps tracking events whose name is in either the
 * consumable or non-consumable name set.
 */
package vast

import vastmodel.TrackingEvent

class TrackingEventFilter : (TrackingEvent) -> Boolean {
    override fun invoke(event: TrackingEvent): Boolean {
        return event.eventName in EventSets.consumableEvents ||
            event.eventName in EventSets.nonConsumableEvents
    }

    companion object {
        // Stateless function - safe to share
        val instance = TrackingEventFilter()
    }
}
