/*
 * Computes the teaser image size for the current display. The width is the screen width minus the
 * article padding on both sides, and the height follows from the fixed 16:9 aspect ratio constant.
 * The result is delivered as a Single of ImageInfo.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.internal.beans.ImageAspectRatio
import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.beans.ImageResolution
import de.caldetix.yana.internal.interactors.interfaces.IImageInfoInteractor
import de.caldetix.yana.internal.models.DisplayMetrics
import de.caldetix.yana.internal.models.units.Pixel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider
import de.caldetix.yana.internal.ui.views.ImageConstants
import io.reactivex.Single

class ImageInfoInteractor(
    private val resources: IResourceProvider,
    private val display: IDisplayProvider
) : IImageInfoInteractor {

    /**
     * Display metrics are read when the property is accessed, not when the Single is subscribed,
     * so a Single that is kept keeps those values.
     */
    override val imageInfo: Single<ImageInfo>
        get() = Single
            .just(display.displayMetrics)
            .map(::toImageInfo)

    private fun toImageInfo(displayMetrics: DisplayMetrics): ImageInfo {
        val ratio = ImageConstants.IMAGE_ASPECT_RATIO_16_9
        val width = getImageWidth(displayMetrics)
        return ImageInfo(width, ratio, getResolution(width, ratio))
    }

    /**
     * Height is computed in integer math and truncates. For a 16:9 ratio and a width of 1048, 9432
     * / 16 gives 589.
     */
    private fun getResolution(width: Int, ratio: ImageAspectRatio): ImageResolution =
        ImageResolution(width, ratio.height * width / ratio.width)

    private fun getImageWidth(displayMetrics: DisplayMetrics) =
        defineTeaserImageWidth(displayMetrics.widthPixels(), dimensionInPixel)

    private val dimensionInPixel: Pixel
        get() = resources.getDimensionInPixel(R.dimen.article_padding)

    private fun defineTeaserImageWidth(screenWidth: Pixel, padding: Pixel) =
        screenWidth.value() - padding.value() * 2
}
