/*
 * Wraps one native ad event, chosen by eventType, as a Runnable that reports the event to the ad
 * view's listener when run. Every branch skips the listener call when no listener is set.
 */
package app.sas

import com.callara.displaysdk.ad.nativead.SASNativeAdView
import com.callara.displaysdk.exception.SASException

import app.web.DisplaySdkSettings

class NativeAdEventRunnable(val adView: SASNativeAdView, val eventType: Int) :
    Runnable {
    override fun run() {
        when (eventType) {
            // Type 0 builds a SASException from 6 and null, logs it at level 4, and then passes it
            // to the listener's load-failure callback.
            0 -> {
                val tag = SASNativeAdView.p
                val exception = SASException(6, null)
                DisplaySdkSettings.defaultSettings.log(4, "SASNativeAdView did fail to load ad: $exception")
                val nativeAdListener = adView.nativeAdListener
                nativeAdListener?.onNativeAdFailedToLoad(exception)
            }
            1 -> {
                // The click is logged at level 2 before the listener is told, so it is logged even
                // when no listener is set.
                DisplaySdkSettings.defaultSettings.log(2, "SASNativeAdView has been clicked")
                val nativeAdListener = adView.nativeAdListener
                nativeAdListener?.onNativeAdClicked()
            }
            2 -> {
                val nativeAdListener = adView.nativeAdListener
                nativeAdListener?.onNativeAdRequestClose()
            }
            else -> {
                val nativeAdListener = adView.nativeAdListener
                nativeAdListener?.onNativeAdRequestClose()
            }
        }
    }
}
