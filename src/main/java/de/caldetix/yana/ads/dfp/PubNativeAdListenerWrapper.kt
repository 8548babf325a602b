package de.caldetix.yana.ads.dfp

import com.google.android.gms.ads.nativead.NativeAd
import com.pubmatic.sdk.openwrap.eventhandler.dfp.GAMNativeEventHandler

/**
 * Abstract native-ad listener that forwards opened, closed, impression and click callbacks to an
 * optional, swappable listener, doing nothing while it is null. The lateinit ad must be assigned
 * before it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
abstract class PubNativeAdListenerWrapper (
    var listener: GAMNativeEventHandler.NativeAdListener? = null
) : GAMNativeEventHandler.NativeAdListener() {
    lateinit var ad:NativeAd

    override fun onAdOpened(ad: NativeAd) {
        listener?.onAdOpened(ad)
    }

    override fun onAdClosed(ad: NativeAd) {
        listener?.onAdClosed(ad)
    }

    override fun onAdImpression(ad: NativeAd) {
        listener?.onAdImpression(ad)
    }

    override fun onAdClicked(ad: NativeAd) {
        listener?.onAdClicked(ad)
    }
}
