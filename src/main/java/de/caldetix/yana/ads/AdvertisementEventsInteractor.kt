/*
 * Sends ad lifecycle analytics (click, request, impression, receive, receive failure, slot reached
 * and batched views) through IEventsAnalytics. Each public method fixes an event name and the
 * fields relevant to that moment, then goes through sendEvent. sendEvent adds the per-instance
 * stream name and format and lets AdEventFactory build the event before tagging it. Consent values
 * are read only when a receive failure is reported.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import javax.inject.Inject

/**
 * streamName and format are fixed per instance and attached to every event; the consent suppliers
 * are optional and may themselves return null, in which case those fields are left out.
 */
class AdvertisementEventsInteractor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val streamName: String,
    private val format: String = "in-stream",
    private val consentUserId: (() -> String?)? = null,
    private val consentString: (() -> String?)? = null
) : IAdvertisementEventsInteractor {

    /**
     * The factory has no state, so one instance serves every event this interactor sends.
     */
    private val builder = AdEventFactory()

    override fun sendAdClickedEvent(type: AdvertisementType, server: String, publisher: String?) {
        sendEvent("Advertisement clicked", type, provider = server, publisher = publisher)
    }

    override fun sendAdRequestedEvent(type: AdvertisementType, position: Int) {
        // Requested events store position as a String under "position", unlike slot events, which
        // store an Int under the same key.
        sendEvent("Advertisement requested", type, position = position)
    }

    override fun sendAdImpressionEvent(
        type: AdvertisementType,
        server: String,
        timeSpent: Long?,
        requestSlot: Int?,
        viewedSlot: Int?,
        publisher: String?,
    ) {
        sendEvent(
            "Advertisement impression",
            type,
            provider = server,
            timeSpent = timeSpent,
            requestSlot = requestSlot,
            viewedSlot = viewedSlot,
            publisher = publisher,
        )
    }

    override fun sendAdsBatchViewedEvent(events: List<Map<String, Any>>) {
        // An empty batch sends nothing.
        if (events.isNotEmpty()) {
            // Batch events carry no type and suppress the format, so besides the ads list only the
            // stream name is set.
            sendEvent(eventName = "Advertisements batch viewed", includeFormat = false, ads = events)
        }
    }

    override fun sendAdReceivedEvent(
        server: String,
        type: AdvertisementType,
        network: AdvertisementNetwork,
    ) = sendEvent("Advertisement received", type, provider = server, network = network)

    override fun sendAdReceivedFailEvent(
        errorMessage: String,
        type: AdvertisementType,
    ) {
        // The consent suppliers are invoked at send time, so each failure reports the consent
        // values current at that moment.
        sendEvent(
            "Advertisement receive failed",
            type,
            failureType = errorMessage,
            consentUserId = consentUserId?.invoke(),
            consentString = consentString?.invoke()
        )
    }

    override fun sendAdSlotEvent(type: AdvertisementType, position: Int) {
        // Slot events omit the format and pass the position as slotPosition, which AdEventFactory
        // keeps as an Int.
        sendEvent("Advertisement slot reached", type, includeFormat = false, slotPosition = position)
    }

    /**
     * The single path to the analytics sink: stream and format are always passed in, and
     * AdEventFactory decides from includeFormat whether format is kept.
     */
    @SuppressWarnings("LongParameterList")
    private fun sendEvent(
        eventName: String,
        type: AdvertisementType? = null,
        provider: String? = null,
        position: Int? = null,
        network: AdvertisementNetwork? = null,
        failureType: String? = null,
        timeSpent: Long? = null,
        requestSlot: Int? = null,
        viewedSlot: Int? = null,
        includeFormat: Boolean = true,
        slotPosition: Int? = null,
        ads: List<Map<String, Any>>? = null,
        consentUserId: String? = null,
        consentString: String? = null,
        publisher: String? = null,
    ) = eventsAnalytics.tagEvent(
        builder.event(
            name = eventName,
            stream = streamName,
            format = format,
            type = type,
            provider = provider,
            network = network,
            failureType = failureType,
            position = position,
            timeSpent = timeSpent,
            requestSlot = requestSlot,
            viewedSlot = viewedSlot,
            includeFormat = includeFormat,
            slotPosition = slotPosition,
            ads = ads,
            consentUserId = consentUserId,
            consentString = consentString,
            publisher = publisher
        )
    )
}
