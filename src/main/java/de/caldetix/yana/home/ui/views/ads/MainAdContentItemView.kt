/*
 * Shows one native ad as a list row: the constructor inflates a layout that holds a
 * NativeHomeAdvertisementBody inside a UnifiedNativeAdView, and bind fills that body from the
 * model's ad. bind sizes the media area from the ad's video controller or first image. It then
 * picks the image or media slot and the title text by ad network, registers the body's views as
 * asset views, and hands the ad to the native ad view. Last, it subscribes to media ratio updates.
 * That subscription is the only state kept between bind and dispose.
 */
package de.caldetix.yana.home.ui.views.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.ads.observeFbMediaViewRatio
import de.caldetix.yana.ads.updateFbMediaConstraints
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.helpers.MediaViewAspectRatio
import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemViewModel
import de.caldetix.yana.home.ui.views.decorator.IBottomDivider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.viewId

import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class MainAdContentItemView<T: MainAdContentItemViewModel>(
        context: Context,
        layoutRes: Int,
        private val schedulers: ISchedulers
) : FrameLayout(context), IBindableView<T>, IBottomDivider {

    /**
     * The view with id ad_body is expected to be a NativeHomeAdvertisementBody subclass, such as
     * the small or medium body.
     */
    private val adBody: NativeHomeAdvertisementBody by viewId(R.id.ad_body)
    private val nativeAdView: UnifiedNativeAdView by viewId(R.id.ad_container)

    private var disposable: Disposable? = null

    init {
        FrameLayout.inflate(context, layoutRes, this)
        // Row params for the RecyclerView: full width, height from content, with start and end
        // margins from the card dimension resources.
        layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.marginStart = getResources()
                    .getDimensionPixelSize(R.dimen.card_margin_start)
            it.marginEnd = getResources()
                    .getDimensionPixelSize(R.dimen.card_margin_end)
        }
    }

    override fun bind(model: T) {
        val adBody = adBody

        setMediaViewHeight(
            adBody,
            model.ad.videoController,
            model.ad.images.firstOrNull()?.drawable
        )

        // A safe cast: an ad that is not a UnifiedNativeAd gives a null network, and a null
        // network takes both else branches below.
        val adNetwork = (model.ad as? UnifiedNativeAd)?.getAdNetwork()
        when (adNetwork) {
            // Only this network shows its picture in the image slot; every other network uses the
            // MediaView and sets only the icon.
            AdvertisementNetwork.YAHOO -> {
                adBody.imageView?.visibility = View.VISIBLE
                adBody.mediaView?.visibility = View.GONE

                adBody.setImages(
                    model.ad.images?.firstOrNull()?.drawable,
                    model.ad.icon?.drawable
                )
            }
            else -> {
                adBody.imageView?.visibility = View.GONE
                adBody.mediaView?.visibility = View.VISIBLE
                adBody.setIcon(model.ad.icon?.drawable)
            }
        }

        when (adNetwork) {
            // For this network the advertiser name, not the headline, becomes the title.
            AdvertisementNetwork.FACEBOOK -> adBody.setAdTitle(model.ad.advertiser?.toString())
            else -> adBody.setAdTitle(model.ad.headline?.toString())
        }

        adBody.setDescription(model.ad.body?.toString())
        adBody.setCta(model.ad.callToAction?.toString())
        adBody.setCtaColor(model.adCtaColor)

        val advertisingLabel = getResources().getString(R.string.advertising)
        (adBody.adLabel as TextView).apply {
            text = advertisingLabel
                .toLowerCase()
                .capitalize()
        }

        // Asset views are registered before setNativeAd so the native ad view knows which children
        // hold which assets.
        registerAdView()
        nativeAdView.setNativeAd(model.ad)

        // Ratio updates change constraints, so they are applied on the UI scheduler; failures are
        // only logged.
        disposable = adBody.observeFbMediaViewRatio(model.ad.getAdNetwork())
            .observeOn(schedulers.ui)
            .subscribe(
                { ratio -> adBody.updateFbMediaConstraints(ratio) },
                { error -> Timber.e(error, "Failed to update ratio for FB ad") }
            )
    }

    private fun registerAdView() = with(nativeAdView) {
        headlineView = adBody.titleView
        bodyView = adBody.descriptionView
        iconView = adBody.iconView
        callToActionView = adBody.ctaView
        mediaView = adBody.mediaView
        imageView = adBody.imageView
    }

    private fun setMediaViewHeight(
            body: INativeAdvertisementBody,
            videoController: VideoController,
            mainImage: Drawable?
    ): Unit = body.run {
        // Bodies that report a fixed media view, such as the small one, keep their layout
        // unchanged.
        if (!isResizeableMediaView) return
        (mediaView?.parent as? ConstraintLayout)?.let {
            val mediaViewRatio = MediaViewAspectRatio
                    .calculateMediaViewAspectRatio(
                            videoController,
                            mainImage,
                            mediaViewRatio
                    )
            ConstraintSet().apply {
                clone(it)
                // The "H," prefix makes height follow width: a ratio of 1.5 on a 600 px wide view
                // gives a height of 400 px. Both slots get the same ratio.
                setDimensionRatio(R.id.advertisement_mediaview, "H,$mediaViewRatio:1")
                setDimensionRatio(R.id.advertisement_content_host, "H,$mediaViewRatio:1")
                applyTo(it)
            }
        }
    }

    /**
     * Releases the ratio subscription made in bind; a later bind subscribes again.
     */
    override fun dispose() {
        disposable?.dispose()
    }

}
