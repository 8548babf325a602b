package de.caldetix.yana.common.viewmodels.pojos

import de.caldetix.yana.ads.AdvertisementType

/**
 * An Advertisement slot POJO hold the advertisement type and the position on the
 * screen.
 */
data class AdvertisementSlotEvent(
    val advertisementType: AdvertisementType,
    val position: Int
)
