package de.caldetix.yana.beans

import de.caldetix.yana.ads.AdvertisementType

/**
 * The position and type of an advertisement in the stream.
 */
data class StreamAdvertisementPositionData(
    val position: Int,
    val type: AdvertisementType
)
