/*
 * Records an ad type with its list position and adCount.
 */
package de.caldetix.yana.internal.viewmodels.pojos

import de.caldetix.yana.ads.AdvertisementType

data class AdvertisementSlotEvent(val advertisementType: AdvertisementType,
                                  val position: Int,
                                  val adCount: Int)
