/*
 * Holds an ad position and type; the private type still affects equality.
 */
package de.caldetix.yana.beans

import de.caldetix.yana.ads.AdvertisementType

data class BottomAdvertisementPositionData(val position: Int, private val type: AdvertisementType)
