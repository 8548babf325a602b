/*
 * Adapts a Google Mobile Ads content native ad to the shared native ad base, with the logo in the
 * icon role. bindData fills an INativeAdvertisementBody with the headline, body, call to action,
 * logo and images. registerAdView maps the body's views, including its ad label as the advertiser
 * view, onto the SDK view that createView builds. dispose releases the base, the view and the ad
 * in that order. The reported network decides whether the media view or setImages shows the
 * content.
 */
package de.caldetix.yana.ads.dfp.natives

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.google.android.gms.ads.formats.NativeContentAd
import com.google.android.gms.ads.formats.NativeContentAdView

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

class NativeDfpContentAd(context: IWrapper<Context>,
                         nativeAdWrapper: DfpNativeAdWrapper,
                         nativeAd: NativeContentAd,
                         schedulerProvider: ISchedulers,
                         override val requestedPosition: Int)
    : NativeDfpAd<NativeContentAd, NativeContentAdView>(context,
                                                        nativeAdWrapper,
                                                        nativeAd,
                                                        schedulerProvider) {
    
    /**
     * Takes the first image's drawable, which is null for an empty image list, and sizes the media
     * view from it and the video controller before the assets are bound.
     */
    override fun bindData(adBody: INativeAdvertisementBody) {
        val mediaController = nativeAd.videoController
        val mediaContent = nativeAd.images
        val firstImageWithinMediaContent = mediaContent.firstOrNull()

        setMediaViewHeight(adBody,
                           mediaController,
                           firstImageWithinMediaContent?.drawable)

        // Every network except YAHOO shows the media view, hides the image view and sets the logo
        // as icon; YAHOO hands the first image and the logo to setImages.
        if (network != AdvertisementNetwork.YAHOO) {
            adBody.imageView?.visibility = GONE
            adBody.mediaView?.visibility = VISIBLE
            adBody.setIcon(nativeAd.logo?.drawable)
        } else {
            adBody.setImages(nativeAd.images.firstOrNull()?.drawable,
                             nativeAd.logo?.drawable)
        }

        adBody.setAdChooseIconContainerVisibility(GONE)
        // Runs on both branches, so on the YAHOO path it comes after setImages.
        adBody.setIcon(nativeAd.logo?.drawable)
        adBody.setAdTitle(nativeAd.headline?.toString())
        adBody.setDescription(nativeAd.body?.toString())
        adBody.setCta(nativeAd.callToAction?.toString())
    }

    override val network: AdvertisementNetwork
        get() = nativeAd.getAdNetwork()

    /**
     * Each SDK asset slot gets the body's matching view; adLabel fills the advertiser slot.
     */
    override fun registerAdView(nativeAdView: NativeContentAdView,
                                adBody: INativeAdvertisementBody) {
        nativeAdView.headlineView = adBody.titleView
        nativeAdView.bodyView = adBody.descriptionView
        nativeAdView.logoView = adBody.iconView
        nativeAdView.callToActionView = adBody.ctaView
        nativeAdView.mediaView = adBody.mediaView
        nativeAdView.advertiserView = adBody.adLabel
        nativeAdView.imageView = adBody.imageView
    }

    /**
     * Base cleanup runs first, then the view is destroyed before the ad.
     */
    override fun dispose() {
        super.dispose()
        nativeAdView.destroy()
        nativeAd.destroy()
    }

    override fun createView(): NativeContentAdView {
        return NativeContentAdView(context.provide())
                .apply { layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
    }
}
