/*
 * Adapts a Google Mobile Ads app-install native ad to the shared native ad base. bindData copies
 * the headline, body, call to action, icon and images into an INativeAdvertisementBody.
 * registerAdView ties that body's views to the SDK view that createView builds, and dispose
 * releases the base, then the view, then the ad. The network reported for the ad decides where
 * images go, with YAHOO handled apart from every other network.
 */
package de.caldetix.yana.ads.dfp.natives

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.NativeAppInstallAdView

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

class NativeDfpAppInstallAd(context: IWrapper<Context>,
                            nativeAdWrapper: DfpNativeAdWrapper,
                            nativeAd: NativeAppInstallAd,
                            schedulerProvider: ISchedulers,
                            override val requestedPosition: Int)
    : NativeDfpAd<NativeAppInstallAd, NativeAppInstallAdView>(context,
                                                              nativeAdWrapper,
                                                              nativeAd,
                                                                    schedulerProvider) {

    /**
     * Takes the first image's drawable, which is null when the ad has no images, and passes it
     * with the video controller to setMediaViewHeight before any asset is set.
     */
    override fun bindData(adBody: INativeAdvertisementBody) {
        val mediaController = nativeAd.videoController
        val mediaContent = nativeAd.images
        val firstImageWithinMediaContent = mediaContent.firstOrNull()

        setMediaViewHeight(adBody,
                           mediaController,
                           firstImageWithinMediaContent?.drawable)

        // For networks other than YAHOO the media view shows the content and the image view stays
        // hidden; for YAHOO, the first image and the icon go through setImages instead.
        if (network != AdvertisementNetwork.YAHOO) {
            adBody.imageView?.visibility = GONE
            adBody.mediaView?.visibility = VISIBLE
            adBody.setIcon(nativeAd.icon?.drawable)
        } else {
            adBody.setImages(nativeAd.images.firstOrNull()?.drawable,
                             nativeAd.icon?.drawable)
        }

        adBody.setAdChooseIconContainerVisibility(GONE)
        adBody.setAdTitle(nativeAd.headline?.toString())
        adBody.setDescription(nativeAd.body?.toString())
        adBody.setCta(nativeAd.callToAction?.toString())
    }

    /**
     * Read again on each access rather than stored, so bindData reads it once per bind.
     */
    override val network: AdvertisementNetwork
        get() = nativeAd.getAdNetwork()

    /**
     * Points each asset slot of the SDK view at the matching view of the body, so the ad view
     * knows which child shows which asset.
     */
    override fun registerAdView(nativeAdView: NativeAppInstallAdView,
                                adBody: INativeAdvertisementBody) {
        nativeAdView.headlineView = adBody.titleView
        nativeAdView.bodyView = adBody.descriptionView
        nativeAdView.iconView = adBody.iconView
        nativeAdView.callToActionView = adBody.ctaView
        nativeAdView.mediaView = adBody.mediaView
        nativeAdView.imageView = adBody.imageView
    }

    /**
     * Runs the base cleanup first, then destroys the view before the ad it displays.
     */
    override fun dispose() {
        super.dispose()
        nativeAdView.destroy()
        nativeAd.destroy()
    }

    override fun createView(): NativeAppInstallAdView {
        return NativeAppInstallAdView(context.provide())
                .apply { layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
    }
}
