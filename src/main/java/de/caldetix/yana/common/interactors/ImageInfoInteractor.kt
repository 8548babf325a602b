/*
 * Computes the size of a display image in two variants. The square variant spans the full width
 * from the real display metrics with the square ratio from ImageConstants. The landscape variant
 * uses the regular display metrics, subtracts the article padding on both sides and applies 16:9.
 * Both return the width, the ratio and a resolution derived from them.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.R
import de.caldetix.yana.common.interactors.interfaces.IImageInfoInteractor
import de.caldetix.yana.common.models.DisplayMetrics
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.common.ui.views.ImageConstants
import de.caldetix.yana.internal.beans.ImageAspectRatio
import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.beans.ImageResolution
import de.caldetix.yana.internal.providers.IResourceProvider

import io.reactivex.Single

/**
 * Interactor to get meta information about an image, like resolution, aspect ratio and whatever
 * else is needed to determine the type of image to show.
 */
class ImageInfoInteractor(
    private val resources: IResourceProvider,
    private val display: IDisplayProvider
) : IImageInfoInteractor {

    /**
     * Resolved on first use, which only the landscape path does, then cached for the instance's
     * lifetime.
     */
    private val articleHorizontalPaddingInPixel : Int by lazy {
        resources.getDimensionInPixel(R.dimen.article_padding)
    }

    override fun invoke(isSquare: Boolean): Single<ImageInfo> =
        if (isSquare) {
            Single.just(display.realDisplayMetrics)
                .map(::getSquareImageInfo)
        } else {
            Single.just(display.displayMetrics)
                .map(::getLandscapeImageInfo)
        }

    /**
     * @suppress
     */
    internal fun getSquareImageInfo(metrics: DisplayMetrics): ImageInfo {
        val fullImageWidthPx = metrics.widthPixels

        return with(ImageConstants.IMAGE_ASPECT_RATIO_SQUARED_IN_FIGMA) {
            val imageHeightPx = fullImageWidthPx
                .let {
                    // The height comes from the shared formula, so the square image follows
                    // whatever proportions that ratio constant holds.
                    getResolution(it, this)
                }

            ImageInfo(
                fullImageWidthPx, this, imageHeightPx
            )}
    }
    /**
     * @suppress
     */
    internal fun getLandscapeImageInfo(metrics: DisplayMetrics): ImageInfo =
        metrics.getImageWidth().let { width ->
            val ratio = ImageConstants.IMAGE_ASPECT_RATIO_16_9
            ImageInfo(
                width, ratio, getResolution(width, ratio)
            )
        }

    /**
     * Multiplies before dividing so integer truncation happens once: width 1000 at 16:9 gives 9000
     * / 16 = 562.
     */
    private fun getResolution(width: Int, ratio: ImageAspectRatio) =
        (width * ratio.height / ratio.width)
            .let ({ height -> ImageResolution(width, height)})

    private fun DisplayMetrics.getImageWidth() =
        defineTeaserImageWidth(
            widthPixels,
            articleHorizontalPaddingInPixel
        )

    /**
     * Padding applies to both sides: width 1080 with padding 32 gives 1016.
     */
    private fun defineTeaserImageWidth(width: Int, paddingInPixel: Int) = width - paddingInPixel * 2
}
