/*
 * Renders a breaking-news item in the top-news list. It binds like the plain text view, then adds
 * a label and a breaking-news overlay. When the monochromatic resource flag is set, it also
 * applies a gray-scale filter to the hero image.
 */
package de.caldetix.yana.internal.ui.topnews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

import com.squareup.picasso.Picasso

import de.caldetix.yana.R
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider

@SuppressLint("ViewConstructor")
open class TopNewsBreakingTextItemView(
    context: Context,
    schedulerProvider: ISchedulers,
    picassoProvider: Picasso,
    override val resourceProvider: IResourceProvider,
    override val timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit
) : TopNewsTextItemView<TopNewsBreakingNewsTextItemViewModel>(
    context,
    schedulerProvider,
    picassoProvider,
    dispatchIntention
) {
    override fun bind(model: TopNewsBreakingNewsTextItemViewModel) {
        // The base binding runs first so that the breaking-specific changes below are applied on
        // top of it.
        super.bind(model)
        setBreakingNewsTheme()
        imageHeader.binding.newArticleText.text = model.label
        imageHeader.binding.newArticleText.visibility = VISIBLE
        // optionalGroup is made visible only when photo credits are null or empty; otherwise its
        // visibility is left unchanged here.
        if (model.photoCredits.isNullOrEmpty()) {
            imageHeader.binding.optionalGroup.visibility = VISIBLE
        }
    }

    private fun setBreakingNewsTheme() {
        imageHeader.binding.heroImageOverlay
            .setBackgroundResource(R.drawable.breaking_news_picture_overlay)
        setGrayScale()
    }

    private fun setGrayScale() {
        // The flag comes from resources, so it can differ by device configuration without any code
        // change.
        setGrayScaleImage(resources.getBoolean(R.bool.monochromatic))
    }


    private fun setGrayScaleImage(isMonochromatic: Boolean) {
        imageHeader.binding.heroImage.colorFilter = getColorFilter(isMonochromatic)

    }

    /**
     * Returning null clears any filter, so a non-monochromatic configuration shows the image in
     * full color.
     */
    private fun getColorFilter(isMonochromatic: Boolean): ColorMatrixColorFilter? = if (isMonochromatic) grayScaleFilter else null


    // create a GrayScale Filter
    private val grayScaleFilter by lazy {
        // Built once per view on its first monochromatic bind; a saturation of 0 maps every color
        // to gray.
        ColorMatrix().let { colorMatrix ->
            colorMatrix.setSaturation(0f)
            ColorMatrixColorFilter(colorMatrix)
        }
    }
}
