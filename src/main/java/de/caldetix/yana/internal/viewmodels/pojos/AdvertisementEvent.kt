/*
 * Ad event record; timeSpent and both slot numbers default to null, so callers set only what
 * applies.
 */
package de.caldetix.yana.internal.viewmodels.pojos

import de.caldetix.yana.ads.AdvertisementType

data class AdvertisementEvent(val advertisementType: AdvertisementType,
                              val advertisementProvider: String,
                              val timeSpent: Long? = null,
                              val requestSlot: Int? = null,
                              val viewedSlot: Int? = null)
