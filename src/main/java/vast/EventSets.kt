/*
 * Hash sets of consumable and non-consumable ad event names, for fast lookup by name.
 */
package vast

import app.ads.AdEvent

object EventSets {
    val consumableEvents = AdEvent.CONSUMABLE_EVENTS
        .map { it.name }
        .toHashSet()

    val nonConsumableEvents = AdEvent.NON_CONSUMABLE_EVENTS
        .map { it.name }
        .toHashSet()
}
