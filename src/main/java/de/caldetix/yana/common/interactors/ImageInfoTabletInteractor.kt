/*
 * Produces tablet image sizing info from the display metrics, wrapped in a Single. Single.just
 * reads display.displayMetrics as soon as invoke is called, not when the Single is subscribed.
 * toImageInfo then takes the longer screen side as target width and a fixed 16:9 ratio, and
 * resolution orders the two sides. The forCard flag is ignored, so every caller gets the same
 * result.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.interactors.interfaces.IImageInfoInteractor
import de.caldetix.yana.common.models.DisplayMetrics
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.common.ui.views.ImageConstants
import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.beans.ImageResolution
import io.reactivex.Single
import kotlin.math.max
import kotlin.math.min

class ImageInfoTabletInteractor(
    private val display: IDisplayProvider
) : IImageInfoInteractor {

    override fun invoke(forCard: Boolean): Single<ImageInfo> = Single
            .just(display.displayMetrics)
            .map(::toImageInfo)

    private fun toImageInfo(metrics: DisplayMetrics) = ImageInfo(
            targetWidth = max(metrics.widthPixels, metrics.heightPixels),
            aspectRatio = ImageConstants.IMAGE_ASPECT_RATIO_16_9,
            imageResolution = resolution(metrics)
    )

    /**
     * The calculated resolution for images
     * @param metrics is the desired metrics for which we calculate the resolution
     */
    private fun resolution(metrics: DisplayMetrics): ImageResolution {
        // Example: a 1200x1920 portrait screen and a 1920x1200 landscape screen both give high
        // 1920 and low 1200, so orientation never changes the result.
        val highResolution = max(metrics.widthPixels, metrics.heightPixels)
        val lowResolution = min(metrics.widthPixels, metrics.heightPixels)
        return ImageResolution(highResolution, lowResolution)
    }
}
