/*
 * Builds image sizing information for tablets from the current display metrics and emits it once
 * through a Single. The longer display side is always used as the width and the shorter as the
 * height, whichever way the device is held. The aspect ratio is fixed at 16:9.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.beans.ImageResolution
import de.caldetix.yana.internal.interactors.interfaces.IImageInfoInteractor
import de.caldetix.yana.internal.models.DisplayMetrics
import de.caldetix.yana.internal.models.units.Pixel
import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider
import de.caldetix.yana.internal.ui.views.ImageConstants
import io.reactivex.Single

class ImageInfoTabletInteractor(
    private val display: IDisplayProvider
) : IImageInfoInteractor {
    override fun getImageInfo(): Single<ImageInfo> =
        Single
            .just(display.getDisplayMetrics())
            .map(::toImageInfo)

    private fun toImageInfo(display: DisplayMetrics) : ImageInfo =
        ImageInfo(
            maxWidth = display.widthPixels().max(display.heightPixels()).value(),
            aspectRatio = ImageConstants.IMAGE_ASPECT_RATIO_16_9,
            resolution = resolution(display))

    /**
     * A 1200 x 1920 portrait display gives width 1920 and height 1200, the same as the landscape
     * result.
     */
    private fun resolution(display: DisplayMetrics) : ImageResolution =
        ImageResolution(
            width = display.widthPixels().max(display.heightPixels()).value(),
            height = display.widthPixels().min(display.heightPixels()).value())

    private fun Pixel.max(p: Pixel) = Pixel.create(Math.max(value(), p.value()))
    private fun Pixel.min(p: Pixel) = Pixel.create(Math.min(value(), p.value()))
}
