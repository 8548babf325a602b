/*
 * Holds a shared display ad model and turns an ad model into a native-image one.
 */
@file:JvmName("AdvertisementModelKt")

package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementType

private val DISPLAY_AD_MODEL = AdvertisementModel(AdvertisementType.DISPLAY)

fun AdvertisementModel.toNative(): AdvertisementModel {
    val nativeImage = AdvertisementType.NATIVE_IMAGE
    // multipleAdPosition is not copied, so it is null in the result.
    return AdvertisementModel(nativeImage, this.position, this.category)
}
