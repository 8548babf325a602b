package de.caldetix.yana.ads.dfp

import com.pubmatic.sdk.openwrap.banner.POBBannerView

/**
 * Forwards the app-leaving, opened and closed callbacks of a PubMatic banner view to an optional,
 * replaceable listener; with no listener set they are dropped.
 */
open class PubAdListenerWrapper (
    var listener: POBBannerView.POBBannerViewListener? = null
) : POBBannerView.POBBannerViewListener() {

    override fun onAppLeaving(ad: POBBannerView) {
        listener?.onAppLeaving(ad)
    }

    override fun onAdOpened(ad: POBBannerView) {
        listener?.onAdOpened(ad)
    }

    override fun onAdClosed(ad: POBBannerView) {
        listener?.onAdClosed(ad)
    }
}
