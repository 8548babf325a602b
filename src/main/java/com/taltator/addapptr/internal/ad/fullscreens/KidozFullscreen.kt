/*
 * Adapts the Kidoz interstitial to the FullscreenAd lifecycle. loadInternal initializes Kidoz
 * through KidozHelper and starts a load. The load callback stores the delivered InterstitialAd and
 * reports success or failure to the listener. showInternal shows that stored ad only while the SDK
 * says it is loaded. unloadInternal drops the reference, so showing returns false until a later
 * load succeeds.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.Keep

import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAdCallback
import com.kidoz.sdk.api.general.KidozError

@SuppressLint("PropertyEscape")
@Keep
internal class KidozFullscreen : FullscreenAd() {
    /**
     * Set only by onAdLoaded, so it stays null while a load is pending or after a load failed.
     */
    private var kidozInterstitial: InterstitialAd? = null

    private fun createInterstitialAdCallback() = object : InterstitialAdCallback {
        override fun onAdLoaded(p0: InterstitialAd?) {
            kidozInterstitial = p0
            notifyListenerThatAdWasLoaded()
        }

        override fun onAdShown(p0: InterstitialAd?) {
            // Pause is reported before shown, in that order.
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
        }

        override fun onAdFailedToLoad(p0: KidozError?) {
            // If the error or its message is null, the fixed text is used, so the listener always
            // gets a non-null reason.
            notifyListenerThatAdFailedToLoad(p0?.message ?: "Kidoz load failed")
        }

        override fun onAdClosed(p0: InterstitialAd?) {}

        override fun onAdImpression() {}

        override fun onAdFailedToShow(p0: KidozError?) {}
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        return when (val result = KidozHelper.initialize(activity, adId)) {
            is ActionResult.Error -> {
                // Initialization failure is reported right away and no load is started.
                notifyListenerThatAdFailedToLoad(result.message)
                false
            }
            is ActionResult.Success -> {
                InterstitialAd.load(activity, createInterstitialAdCallback())
                // True only means a load was started; its outcome arrives later through the
                // callback.
                true
            }
        }
    }

    override fun showInternal(): Boolean {
        // Both a stored ad and isLoaded() are required; otherwise show() is never called and false
        // is returned.
        kidozInterstitial?.let { interstitial ->
            if (interstitial.isLoaded()) {
                interstitial.show()
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        kidozInterstitial = null
    }
}
