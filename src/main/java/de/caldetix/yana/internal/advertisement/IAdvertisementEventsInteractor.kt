/*
 * Declares the analytics calls along an ad's life: request, slot, received or failed ad,
 * impression, click, and a batch of viewed ads given as attribute maps.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.AdvertisementType

/**
 * Sends the analytics events of the ads.
 */
interface IAdvertisementEventsInteractor {

    fun sendAdClickedEvent(type: AdvertisementType, server: String, publisher: String? = null)

    fun sendAdRequestedEvent(type: AdvertisementType, position: Int)

    /**
     * Only the type and server are required; the other impression details default to null when a
     * caller leaves them out.
     */
    fun sendAdImpressionEvent(
        type: AdvertisementType,
        server: String,
        timeSpent: Long? = null,
        requestSlot: Int? = null,
        viewedSlot: Int? = null,
        publisher: String? = null,
    )

    fun sendAdsBatchViewedEvent(events: List<Map<String, Any>>)

    fun sendAdReceivedEvent(server: String, type: AdvertisementType, network: AdvertisementNetwork)

    fun sendAdReceivedFailEvent(errorMessage: String, type: AdvertisementType)

    fun sendAdSlotEvent(type: AdvertisementType, position: Int)
}
