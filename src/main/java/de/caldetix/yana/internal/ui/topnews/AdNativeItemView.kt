/*
 * Binds an AdNativeItemViewModel's native ad into a recycler item. bind fills the ad body's title,
 * text, images, call-to-action and label, then registers those body views as the asset views of
 * the UnifiedNativeAdView and hands it the ad. The layout is inflated, and the inherited progress
 * indicator is put in the card, once at construction. Media sizing then follows two paths: a
 * subscription kept in the inherited disposables that applies Facebook media ratios on the UI
 * scheduler, and a one-off dimension-ratio update for resizable media views. Yahoo ads show a
 * static image, and every other network shows a media view.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import de.caldetix.yana.R
import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.observeFbMediaViewRatio
import de.caldetix.yana.ads.updateFbMediaConstraints
import de.caldetix.yana.helpers.MediaViewAspectRatio
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.internal.advertisement.NativeInStreamAdvertisementBody
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.ui.base.viewId
import de.caldetix.yana.viewmodel.AdNativeItemViewModel

import timber.log.Timber

class AdNativeItemView(
    context: Context,
    schedulers: ISchedulers,
    blockedViewInteractor: IBlockedViewInteractor,
    dispatchIntention: (Any) -> Unit
) : AdItemView<AdNativeItemViewModel>(context, schedulers, blockedViewInteractor, dispatchIntention) {
    /**
     * Both views come from the layout inflated in init, so they are read only after construction
     * has run.
     */
    private val adBody: NativeInStreamAdvertisementBody by viewId(2131230809)
    private val nativeAdView: UnifiedNativeAdView by viewId(2131230811)

    init {
        // Inflation must come before any use of adBody or nativeAdView and before the card lookup
        // below.
        FrameLayout.inflate(context, R.layout.ad_native_item_view, this)
        // Full width and content height, as a RecyclerView item.
        layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // progressIndicator belongs to AdItemView, and adding it here places it inside the ad
        // card.
        findViewById<CardView>(R.id.ad_card_view).addView(progressIndicator)
    }

    override fun bind(model: AdNativeItemViewModel) {
        // Rebinding an equal model returns early, so the ad is not registered again and no second
        // ratio subscription is added.
        if (this.model == model) return
        super.bind(model)

        val nativeAd = model.ad.nativeAd

        // Yahoo shows the first image (null if the ad has none) and hides the media view. All
        // other networks hide the image view, show the media view and set only the icon.
        if (nativeAd.getAdNetwork() == AdvertisementNetwork.YAHOO) {
            adBody.imageView?.visibility = View.VISIBLE
            adBody.mediaView?.visibility = View.GONE
            adBody.setImages(nativeAd.images?.firstOrNull()?.drawable, nativeAd.icon?.drawable)
        } else {
            adBody.imageView?.visibility = View.GONE
            adBody.mediaView?.visibility = View.VISIBLE
            adBody.setIcon(nativeAd.icon?.drawable)
        }

        // Facebook native ads show the "advertiser" as title instead of the "headline"
        if (nativeAd.getAdNetwork() == AdvertisementNetwork.FACEBOOK) {
            adBody.setAdTitle(nativeAd.advertiser?.toString())
        } else {
            adBody.setAdTitle(nativeAd.headline?.toString())
        }
        adBody.setDescription(nativeAd.body?.toString())
        adBody.setCta(nativeAd.callToAction?.toString())
        adBody.setCtaColor(model.ad.adCtaColor)
        (adBody.adLabel as TextView).text = context.resources.getString(R.string.advertising).toLowerCase().capitalize()

        // Asset views are assigned before setNativeAd so the ad view knows its headline, body,
        // icon, call-to-action, media and image views when it receives the ad.
        registerAdView()
        nativeAdView.setNativeAd(model.ad.nativeAd)

        // The subscription is stored in disposables so it ends with the base class's disposal.
        // Errors are only logged, and the ratio is applied on the UI scheduler because it changes
        // layout constraints.
        disposables += adBody.observeFbMediaViewRatio(nativeAd.getAdNetwork())
            .observeOn(schedulers.ui)
            .subscribe({ ratio -> adBody.updateFbMediaConstraints(ratio) }, { e ->
                Timber.e(e, "Failed to update ratio for FB ad")
            })
        // This runs after setNativeAd, so the media view already belongs to the registered ad
        // view.
        setMediaViewHeight(nativeAd.videoController, nativeAd, nativeAd.getAdNetwork())
    }

    /**
     * imageView and mediaView may be null on the body and are assigned as they are.
     */
    private fun registerAdView() {
        nativeAdView.apply {
            headlineView = adBody.titleView
            bodyView = adBody.descriptionView
            iconView = adBody.iconView
            callToActionView = adBody.ctaView
            mediaView = adBody.mediaView
            imageView = adBody.imageView
        }
    }

    /** This method uses [VideoController] to determine which size should we apply to the mediaView */
    private fun setMediaViewHeight(
        videoController: VideoController,
        nativeAd: UnifiedNativeAd,
        network: AdvertisementNetwork
    ) {
        // Only a resizable media view whose parent is a ConstraintLayout is changed, and any other
        // layout is left untouched.
        if (adBody.isResizeableMediaView) {
            adBody.mediaView?.apply {
                if (parent is ConstraintLayout) {
                    val constraintLayout = adBody.mediaView?.parent as ConstraintLayout
                    // The ratio is derived from the video controller, the first image drawable,
                    // the body's stored ratio and the network.
                    val aspectRatio = MediaViewAspectRatio.calculateMediaViewAspectRatio(
                        videoController,
                        nativeAd.images.firstOrNull()?.drawable,
                        adBody.mediaViewRatio,
                        network
                    )

                    ConstraintSet().apply {
                        clone(constraintLayout)
                        // "H,r:1" sets height from width: with a ratio of 1.5 and a width of 300
                        // px, the height becomes 200 px. Both image ids get the same ratio, and
                        // applyTo writes the cloned set back to the layout.
                        setDimensionRatio(R.id.articleImage, "H,$aspectRatio:1")
                        setDimensionRatio(R.id.articleImageAd, "H,$aspectRatio:1")
                        applyTo(constraintLayout)
                    }
                }
            }
        }
    }
}
