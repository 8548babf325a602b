/*
 * Turns ad lifecycle callbacks into analytics events. Each public method fixes an event name and
 * passes only the fields it has to sendEvent. sendEvent builds an attribute map with a fresh
 * AttributesBuilder and tags one AnalyticsEvent through eventsAnalytics. Every event carries the
 * stream and type. Format is added unless addFormat is false, which only the slot event sets, and
 * each nullable field is added only when it is non-null. streamName and format are fixed per
 * instance, so one instance reports for one stream.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import javax.inject.Inject

/**
 * This class is responsible for analytics of the ads.
 */
class AdvertisementEventsInteractor
/**
 * format defaults to "in-stream" and is the value written under "format" for every event except
 * the slot event.
 */
@Inject constructor(
        private val eventsAnalytics: IEventsAnalytics,
        private val streamName: String,
        private val format: String = "in-stream") : IAdvertisementEventsInteractor {

    // The server ends up under the "provider" attribute key.
    override fun sendAdClickedEvent(type: AdvertisementType, server : String) {
        sendEvent("Advertisement clicked", type, server)
    }

    override fun sendAdRequestedEvent(type: AdvertisementType, position: Int) {
        // The position is stored as a string, so 3 becomes "3".
        sendEvent("Advertisement requested", type, position = position)
    }

    override fun sendAdImpressionEvent(type: AdvertisementType, server: String, timeSpent: Long?,
                                       requestSlot: Int?, viewedSlot: Int?) {
        // Null timing or slot values are left out of the map, so an impression with only a server
        // and type still fires.
        sendEvent("Advertisement impression", type, server, timeSpent = timeSpent, requestSlot = requestSlot,
            viewedSlot = viewedSlot)
    }

    override fun sendAdReceivedEvent(server : String,
                                     type: AdvertisementType,
                                     network: AdvertisementNetwork) {
        // The network is written in lowercase under "network".
        sendEvent("Advertisement received", type, server, network = network)
    }

    override fun sendAdReceivedFailEvent(errorMessage: String, type: AdvertisementType) {
        // The error text goes under the "Failure Type" key, and no server is sent.
        sendEvent("Advertisement receive failed", type, error = errorMessage)
    }

    override fun sendAdWhiteEvent(type: AdvertisementType, server: String) {
        sendEvent("Advertisement white card", type, server)
    }

    override fun sendAdSlotEvent(type: AdvertisementType, advertisementSlotPosition: Int, adCount: Int) {
        // Slot events carry no format. The slot position is stored as an Int under the same
        // "position" key that sendAdRequestedEvent fills with a string.
        sendEvent("Advertisement slot reached", type, addFormat = false,
            advertisementSlotPosition = advertisementSlotPosition, adCount = adCount)
    }

    private fun sendEvent(eventName: String,
                          type: AdvertisementType,
                          server: String? = null,
                          position: Int? = null,
                          network: AdvertisementNetwork? = null,
                          error: String? = null,
                          timeSpent: Long? = null,
                          requestSlot: Int? = null,
                          viewedSlot: Int? = null,
                          addFormat: Boolean = true,
                          advertisementSlotPosition: Int? = null,
                          adCount: Int? = null) {
        // Exactly one event is tagged per call, carrying the map built for it.
        eventsAnalytics.tagEvent(AnalyticsEvent(eventName, getEventAttributes(type, server, network, error, position,
                timeSpent, requestSlot, viewedSlot, addFormat, advertisementSlotPosition, adCount)))
    }

    private fun getEventAttributes(type: AdvertisementType,
                                   provider: String?,
                                   network: AdvertisementNetwork?,
                                   error: String?,
                                   position: Int?,
                                   timeSpent: Long?,
                                   requestSlot: Int?,
                                   viewedSlot: Int?,
                                   addFormat: Boolean,
                                   advertisementSlotPosition: Int?,
                                   adCount: Int?): Map<String, Any> {
        // Stream and type are always set first, and the remaining attributes depend on which
        // arguments are non-null.
        return AttributesBuilder()
                .withStream(streamName)
                .withType(type)
                .apply {
                    if (addFormat) {
                        withFormat(format)
                    }
                    // ?.apply runs the builder call only for a non-null value, with this bound to
                    // that value.
                    provider?.apply { withAdvertisementProvider(this) }
                    error?.apply { withFailureType(this) }
                    position?.apply { withPosition(this) }
                    network?.apply { withAdNetwork(this) }
                    timeSpent?.apply { withTimeSpent(this) }
                    requestSlot?.apply { withRequestSlot(this) }
                    viewedSlot?.apply { withViewedSlot(this) }
                    advertisementSlotPosition?.apply { withAdvertisementSlotPosition(this) }
                    adCount?.apply { withAdCount(this) }
                }
                .build()
    }

    private class AttributesBuilder {
        /**
         * Each sendEvent call creates a new builder, so this map never mixes attributes from two
         * events.
         */
        private val attributes = HashMap<String, Any>(10)

        fun withStream(streamName: String) = this.apply {
            this.attributes["stream"] = streamName
        }
        fun withFormat(format: String) = apply {
            this.attributes["format"] = format
        }
        fun withType(type: AdvertisementType) = this.apply {
            this.attributes["type"] = type.name
        }
        fun withFailureType(failureType: String) = this.apply {
            attributes["Failure Type"] = failureType
        }
        fun withAdvertisementProvider(advertisementProvider : String) = this.apply {
            this.attributes["provider"] = advertisementProvider
        }
        fun withPosition(position: Int) = this.apply {
            // Stored as a String, unlike the Int and Long values that the other numeric setters
            // write.
            this.attributes["position"] = position.toString()
        }
        fun withAdNetwork(network: AdvertisementNetwork) = this.apply {
            this.attributes["network"] = network.network.toLowerCase()
        }
        fun withTimeSpent(timeSpent: Long) = this.apply {
            this.attributes["timeSpent"] = timeSpent
        }
        fun withRequestSlot(requestSlot: Int) = this.apply {
            this.attributes["requestSlot"] = requestSlot
        }
        fun withViewedSlot(viewedSlot: Int) = this.apply {
            this.attributes["viewedSlot"] = viewedSlot
        }
        fun withAdvertisementSlotPosition(advertisementSlotPosition: Int) = this.apply {
            // Shares the "position" key with withPosition, so if both ran, the later call would
            // overwrite the earlier one.
            this.attributes["position"] = advertisementSlotPosition
        }
        fun withAdCount(adCount: Int) = this.apply {
            this.attributes["adCount"] = adCount
        }

        /**
         * Returns the builder's own map rather than a copy, so it is handed to the AnalyticsEvent
         * as is.
         */
        fun build() = this.attributes
    }
}
