/*
 * Immutable record of one advertisement event: type and provider are required, while time spent
 * and the slot numbers default to null when omitted.
 */
package de.caldetix.yana.common.viewmodels.pojos

import de.caldetix.yana.ads.AdvertisementType

data class AdvertisementEvent(val advertisementType: AdvertisementType,
                              val advertisementProvider: String,
                              val timeSpent: Long? = null,
                              val requestSlot: Int? = null,
                              val viewedSlot: Int? = null)
