/*
 * Wraps a Tappx interstitial as a fullscreen ad. Loading first initializes Tappx through
 * TappxHelper, then builds an interstitial that does not show itself and attaches a listener that
 * forwards load, failure, click and dismiss events to the base-class notifications. Finally it
 * starts the request with the current targeting. Showing succeeds only once the interstitial
 * reports ready, and unloading destroys it, so show returns false until the next load.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.TappxHelper
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.TappxInterstitial
import com.tappx.sdk.android.TappxInterstitialListener

class TappxFullscreen : FullscreenAd() {
    /**
     * Holds the interstitial from the latest load; it is null before any load and after unload.
     */
    var tappxInterstitial: TappxInterstitial? = null

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        if (!TappxHelper.init(activity, adId)) {
            return false
        }

        tappxInterstitial = TappxInterstitial(activity, adId).apply {
            // Auto-show is off so the ad appears only when showInternal is called, not as soon as
            // loading finishes.
            setAutoShowWhenReady(false)
        }
        tappxInterstitial?.setListener(createTappxInterstitialListener())
        val adRequest = TappxHelper.createAdRequest(targetingInformation)
        tappxInterstitial?.loadAd(adRequest)

        // True only means the request was started; the result arrives later through the listener.
        return true
    }

    private fun createTappxInterstitialListener(): TappxInterstitialListener {
        return object : TappxInterstitialListener {
            override fun onInterstitialLoaded(interstitial: TappxInterstitial?) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onInterstitialLoadFailed(interstitial: TappxInterstitial?, error: TappxAdError?) {
                // If the SDK passes a null error, the message becomes the text "null".
                notifyListenerThatAdFailedToLoad(error.toString())
            }

            override fun onInterstitialShown(interstitial: TappxInterstitial?) {
              // no-op,  AATKit already notified
            }

            override fun onInterstitialClicked(interstitial: TappxInterstitial?) {
                notifyListenerThatAdWasClicked()
            }

            override fun onInterstitialDismissed(interstitial: TappxInterstitial?) {
                fallbackNotifyListenerThatAdWasDismissed()
            }
        }
    }

    override fun showInternal(): Boolean {
        // Comparing with true makes a null interstitial, never loaded or already unloaded, count
        // as not ready.
        if (tappxInterstitial?.isReady == true) {
            tappxInterstitial?.show()
            // The pause and shown notifications are sent right after show is requested, which is
            // why onInterstitialShown does nothing.
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            return true
        }
        return false
    }

    override fun unloadInternal() {
        tappxInterstitial?.destroy()
        tappxInterstitial = null
    }
}
