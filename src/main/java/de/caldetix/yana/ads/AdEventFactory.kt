/*
 * Turns an event name and a set of optional ad attributes into an AnalyticsEvent. event copies
 * every non-null argument through the private Attributes builder into a string-keyed map, then
 * pairs that map with the name. Each setter stores its value under a fixed key and returns the
 * builder, so the calls chain inside one apply block; build hands back the map itself. Attributes
 * left null are simply absent from the map.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.analytics.AnalyticsEvent
import java.util.Locale

class AdEventFactory {
    @Suppress("LongParameterList")
    fun event(
        name: String,
        stream: String? = null,
        format: String? = null,
        type: AdvertisementType? = null,
        provider: String? = null,
        network: AdvertisementNetwork? = null,
        failureType: String? = null,
        position: Int? = null,
        timeSpent: Long? = null,
        requestSlot: Int? = null,
        viewedSlot: Int? = null,
        includeFormat: Boolean = true,
        slotPosition: Int? = null,
        ads: List<Map<String, Any>>? = null,
        consentUserId: String? = null,
        consentString: String? = null,
        publisher: String? = null
    ): AnalyticsEvent = Attributes().apply {
        stream?.let { stream(it) }
        // Format is recorded only when it is given and includeFormat is true, so callers can pass
        // false to drop it even though a format is set.
        if (format != null && includeFormat) {
            format(format)
        }
        type?.let { type(it) }
        provider?.let { advertisementProvider(it) }
        failureType?.let { failureType(it) }
        // position and slotPosition both write the "position" key, position as a String and
        // slotPosition as an Int; slotPosition is applied later, so it wins when both are passed.
        position?.let { position(it) }
        network?.let { adNetwork(it) }
        timeSpent?.let { timeSpent(it) }
        requestSlot?.let { requestSlot(it) }
        viewedSlot?.let { viewedSlot(it) }
        slotPosition?.let { advertisementSlotPosition(it) }
        ads?.let { ads(it) }
        consentString?.let { consentString(it) }
        consentUserId?.let { consentUserID(it) }
        publisher?.let { publisher(it) }
    }.build().let { AnalyticsEvent(name, it) }

    private class Attributes {
        private val map = HashMap<String, Any>(8 * 2)

        fun stream(streamName: String) = this.apply {
            map["stream"] = streamName
        }

        fun format(format: String) = this.apply {
            map["format"] = format
        }

        fun type(type: AdvertisementType) = this.apply {
            map["type"] = type.name
        }

        fun failureType(failureType: String) = this.apply {
            // Failure messages are cut to at most 1023 characters; e.g. a 2000-character error
            // message keeps only its first 1023.
            map["Failure Type"] = failureType.take(1023)
        }

        fun advertisementProvider(
            advertisementProvider: String,
        ) = this.apply {
            map["provider"] = advertisementProvider
        }

        fun position(position: Int) = this.apply {
            map["position"] = position.toString()
        }

        fun adNetwork(network: AdvertisementNetwork) = this.apply {
            // The enum's network string is lowercased with the device's default locale, so ADMOB
            // is sent as "admob".
            map["network"] = network.network.lowercase(Locale.getDefault())
        }

        fun timeSpent(timeSpent: Long) = this.apply {
            map["timeSpent"] = timeSpent
        }

        fun requestSlot(requestSlot: Int) = this.apply {
            map["requestSlot"] = requestSlot
        }

        fun viewedSlot(viewedSlot: Int) = this.apply {
            map["viewedSlot"] = viewedSlot
        }

        fun advertisementSlotPosition(position: Int) = this.apply {
            // Same key as position above, but stored as an Int rather than a String.
            map["position"] = position
        }

        fun ads(ads: List<Map<String, Any>>) = this.apply {
            map["ads"] = ads
        }

        fun consentUserID(id: String) = this.apply {
            map["Consent User Id"] = id
        }

        fun consentString(string: String) = this.apply {
            map["Consent String"] = string
        }
        fun publisher(string: String) = this.apply {
            map["publisher"] = string
        }

        /**
         * Returns the builder's own map; event creates a fresh Attributes on every call, so no two
         * events share one.
         */
        fun build(): Map<String, Any> {
            return map
        }
    }
}
