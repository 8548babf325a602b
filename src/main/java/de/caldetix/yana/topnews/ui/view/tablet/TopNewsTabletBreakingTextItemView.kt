package de.caldetix.yana.topnews.ui.view.tablet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.topnews.ui.R

/**
 * Specialization of text oriented items in the tablet app.
 *
 * @param context The context.
 * @param dispatchIntention The "dispatch" action.
 */
@SuppressLint("ViewConstructor")
open class TopNewsTabletBreakingTextItemView(
    context: Context,
    schedulerProvider: ISchedulers,
    picassoProvider: Picasso,
    override val resourceProvider: IResourceProvider,
    override val timeDifferenceProvider: ITimeDifferenceProvider,
    dispatchIntention: (Any) -> Unit) : TopNewsTabletTextItemView<TopNewsBreakingNewsTextItemViewModel>(context, schedulerProvider, picassoProvider, dispatchIntention) {

    /**
     * Built once per view on first use and reused on every bind.
     */
    private val grayScaleFilter: ColorMatrixColorFilter by lazy {
        val matrix = ColorMatrix()
        // Saturation 0 removes all color and keeps only brightness, giving grayscale.
        matrix.setSaturation(0f)
        ColorMatrixColorFilter(matrix)
    }

    /**
     * @see TopNewsTabletTextItemView.bind
     */
    override fun bind(model: TopNewsBreakingNewsTextItemViewModel) {
        // The base bind runs first, so the breaking theme and label below override what it set.
        super.bind(model)
        setBreakingNewsTheme()
        imageHeader.binding.newArticleText.setText(model.label)
        imageHeader.binding.newArticleText.visibility = View.VISIBLE
        // With no photo credits the optional group is forced visible; otherwise it keeps the base
        // bind's state.
        if (model.photoCredits.isNullOrEmpty()) {
            imageHeader.binding.optionalGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Gives the item the breaking news theme.

     * @see TopNewsTabletTextItemView.bind
     */
    private fun setBreakingNewsTheme() {
        imageHeader.binding.heroImageOverlay.setBackgroundResource(R.drawable.breaking_news_picture_overlay)
        setGrayScaleImage()
    }

    /**
     * Breaking news like their grayscale.

     * @see setBreakingNewsTheme
     */
    private fun setGrayScaleImage() {
        // Always true here, so every bound breaking item shows a gray hero image.
        imageHeader.binding.heroImage.colorFilter = getColorFilter(true)
    }

    /**
     * Gets a color matrix filter so we can easily enable or disable it.

     * @param isGrayScale The grayscale mode.
     * @return The color filter.
     */
    private fun getColorFilter(isGrayScale: Boolean): ColorMatrixColorFilter? {
        // Null removes any color filter from the image.
        return if (isGrayScale) grayScaleFilter else null
    }
}
