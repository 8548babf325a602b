/*
 * Binds a native ad view model into a full-screen feed item. It fills the ad body's title,
 * description, icon, call-to-action and label, hands those views to the NativeAdView, and draws a
 * blurred background under a top gradient tinted from the image palette. Non-Facebook ads load
 * their first image or icon through Picasso, and its callback picks the tint. Facebook ads blur
 * and sample the icon bitmap on the computation scheduler and deliver the results on the UI
 * scheduler. The media container's ratio is reset to square, then set from a calculated ratio, and
 * for Facebook ads updated whenever the observed ratio emits.
 */
package de.caldetix.yana.topnews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.observeFbMediaViewRatio
import de.caldetix.yana.helpers.adNetwork
import de.caldetix.yana.helpers.MediaViewAspectRatio
import de.caldetix.yana.imagepreview.ui.BlurTransformation
import de.caldetix.yana.imagepreview.ui.PaletteTransformation
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.topnews.ui.R
import de.caldetix.yana.topnews.ui.databinding.TopNewsAdNativeItemViewBinding
import de.caldetix.yana.ui.base.viewId
import de.caldetix.yana.uikit.extension.onMargin
import de.caldetix.yana.uikit.molecules.TopNewsAdvertisementBody
import de.caldetix.yana.viewmodel.nativeAd
import de.caldetix.yana.viewmodel.AdNativeItemViewModel

import io.reactivex.Observable

import java.util.Locale

import timber.log.Timber

@SuppressLint("ViewConstructor")
internal class AdNativeItemView constructor(
        context: Context,
        schedulers: ISchedulers,
        dispatchIntention: (Any) -> Unit) : AdItemView<AdNativeItemViewModel>(context, schedulers, dispatchIntention) {

    /**
     * Inflates the layout with this view as parent, so the binding's views become children of this
     * item.
     */
    private val binding = TopNewsAdNativeItemViewBinding.inflate(LayoutInflater.from(context), this)

    private val adBody: TopNewsAdvertisementBody by viewId(R.id.ad_body)
    private val nativeAdView: NativeAdView by viewId(R.id.ad_container)
    /**
     * Runs only after a Picasso load and reads the bitmap just placed in the blur background, so
     * it relies on that view holding a BitmapDrawable. A missing dark muted swatch and a failed
     * load both fall back to the same fixed color value.
     */
    private val imageCallback = object : Callback {
        override fun onSuccess() {
            val bitmap = (binding.adBlurBackground.drawable as BitmapDrawable).bitmap
            val swatch = PaletteTransformation.getPalette(bitmap)?.darkMutedSwatch
            val color: Int = swatch?.rgb ?: 0x2245
            setTopGradientLayer(color)
        }

        override fun onError(e: Exception) {
            setTopGradientLayer(0x2245)
        }
    }

    init {
        // Makes the item fill the RecyclerView cell in both directions.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.BLACK)
    }

    override fun bind(model: AdNativeItemViewModel) {
        // Binding the same model again returns early, so image loads and subscriptions are not
        // repeated for it.
        if (this.model == model) {
            return
        }
        super.bind(model)

        // Resets the media container to 1:1 before the calculated ratio is applied at the end of
        // bind.
        initRatio()

        val nativeAd = model.nativeAd
        adBody.setIcon(nativeAd.icon?.drawable)

        // Facebook ads show the advertiser as title and use the already loaded icon drawable.
        // Other networks show the headline and load a remote image.
        if (nativeAd.adNetwork != AdvertisementNetwork.FACEBOOK) {
            adBody.setAdTitle(nativeAd.headline)
            // Blurred background from the first image, falling back to the icon
            (nativeAd.images.firstOrNull()?.uri ?: nativeAd.icon?.uri)?.let {
                Picasso.get()
                        .load(it)
                        .transform(PaletteTransformation.instance())
                        .transform(BlurTransformation(context, 25, 2))
                        .into(binding.adBlurBackground, imageCallback)
            } ?: run {
                // With neither an image nor an icon URI, nothing is loaded and only the fallback
                // gradient is drawn.
                setTopGradientLayer(0x2245)
            }
        } else {
            adBody.setAdTitle(nativeAd.advertiser)
            (nativeAd.icon?.drawable as? BitmapDrawable)?.let {
                subscriberBlurEffect(it)
                subscriberGradientEffect(it)
            }
        }

        adBody.setDescription(nativeAd.body)
        // Upper-cases the first letter with the default locale, e.g. "install now" becomes
        // "Install now". A null call-to-action stays null.
        adBody.setCta(nativeAd.callToAction
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
        (adBody.adLabel as TextView).text = context.resources.getString(R.string.advertising)
                .lowercase(Locale.getDefault())
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        // Gives NativeAdView the body's views for headline, body, icon, call-to-action and media,
        // so the ad SDK knows which view shows each asset.
        registerAdView()

        // Constraint changes from ratio emissions are moved to the UI scheduler. Errors are only
        // logged.
        disposables += adBody.observeFbMediaViewRatio(nativeAd.adNetwork)
                .observeOn(schedulers.ui)
                .subscribe(::updateFbMediaConstraints) {
                    Timber.e(it, "Failed to update ratio for FB ad")
                }

        // Runs last so the calculated ratio replaces the 1:1 set by initRatio.
        setMediaViewHeight(nativeAd.mediaContent, nativeAd, nativeAd.adNetwork)
    }

    private fun subscriberBlurEffect(drawable: BitmapDrawable) {
        disposables += Observable.just(drawable)
                .map {
                    // Blurs a mutable ARGB_8888 copy, so the transform works on a new bitmap
                    // rather than the icon's own.
                    BlurTransformation(context, 25, 2).transform(it.bitmap.copy(Bitmap.Config.ARGB_8888, true))
                }
                .observeOn(schedulers.ui)
                .subscribeOn(schedulers.computation)
                .subscribe({
                    binding.adBlurBackground.setImageBitmap(it)
                }, {
                    Timber.e(it, "Failed to set blur layer for FB")
                })
    }

    private fun subscriberGradientEffect(drawable: BitmapDrawable) {
        disposables += Observable.just(drawable)
                .map {
                    PaletteTransformation.instance().transform(drawable.bitmap)
                    // The dark muted swatch color, or the fallback value, is what reaches
                    // setTopGradientLayer.
                    PaletteTransformation.getPalette(drawable.bitmap)?.darkMutedSwatch?.rgb ?: 0x2245
                }
                .observeOn(schedulers.ui)
                .subscribeOn(schedulers.computation)
                .subscribe(::setTopGradientLayer, {
                    Timber.e(it, "Failed to set gradient layer for FB")
                })
    }

    private fun setTopGradientLayer(rgb: Int) {
        // Fades from alpha 64 of 255 at the top to fully transparent at the bottom in the same
        // color. For example, rgb 0x123456 gives 0x40123456 at the top and 0x00123456 at the
        // bottom.
        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ColorUtils.setAlphaComponent(rgb, 64),
                ColorUtils.setAlphaComponent(rgb, 0)))
        gd.cornerRadius = 0f

        binding.adTopLayer.setImageDrawable(gd)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Margins are set on attach, where rootWindowInsets can be read; null insets count as 0.
        // Top margin is the inset plus the toolbar height, e.g. 24 + 56 = 80 px. Bottom margin
        // adds the corner radius, half the swiper size, the swiper's top margin and the text
        // bottom margin.
        binding.adContainer.onMargin {
            topMargin = (rootWindowInsets?.systemWindowInsetTop ?: 0) +
                    context.resources.getDimensionPixelSize(de.caldetix.yana.uikit.R.dimen.toolbar_height)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.mynews_header_corner_radius) +
                    resources.getDimensionPixelOffset(R.dimen.mynews_header_swiper_size) / 2 +
                    resources.getDimensionPixelOffset(R.dimen.mynews_header_swiper_margin_top) +
                    resources.getDimensionPixelOffset(R.dimen.top_news_text_bottom_margin)
        }
    }

    private fun registerAdView() {
        nativeAdView.headlineView = adBody.titleView
        nativeAdView.bodyView = adBody.descriptionView
        nativeAdView.iconView = adBody.iconView
        nativeAdView.callToActionView = adBody.ctaView
        nativeAdView.mediaView = adBody.mediaView
    }

    private fun initRatio() {
        // Only a resizable media view gets a ratio. Otherwise the layout's own sizing stays.
        if (adBody.isResizeableMediaView) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(adBody)
            // The "H," prefix makes height follow width, so the container is square.
            constraintSet.setDimensionRatio(R.id.media_container, "H,1:1")
            constraintSet.applyTo(adBody)
        }
    }

    private fun setMediaViewHeight(mediaContent: MediaContent?, ad: NativeAd, adNetwork: AdvertisementNetwork) {
        if (adBody.isResizeableMediaView) {
            val ratio = MediaViewAspectRatio.calculateMediaViewAspectRatio(
                    mediaContent,
                    ad.images.firstOrNull()?.drawable,
                    adBody.mediaViewRatio,
                    adNetwork)

            val constraintSet = ConstraintSet()
            constraintSet.clone(adBody)
            // With a ratio of 1.5 the string is "H,1.5:1", so height is width divided by 1.5.
            constraintSet.setDimensionRatio(R.id.media_container, "H,$ratio:1")
            constraintSet.applyTo(adBody)
        }
    }

    private fun updateFbMediaConstraints(ratio: Float) {
        if (adBody.isResizeableMediaView) {
            with(ConstraintSet()) {
                clone(adBody)
                // Sets the ratio on the ads module's media view id, not on media_container as the
                // other two ratio methods do.
                setDimensionRatio(de.caldetix.yana.ads.R.id.advertisement_mediaview, "H,$ratio:1")
                applyTo(adBody)
            }

            TransitionManager.beginDelayedTransition(adBody)
        }
    }

    companion object
}
