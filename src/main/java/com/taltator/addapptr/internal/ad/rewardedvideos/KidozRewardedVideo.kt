/*
 * Wraps a Kidoz rewarded ad in the FullscreenAd lifecycle. loadInternal initializes the Kidoz
 * helper and starts an asynchronous load. The callback object stores the loaded ad and passes
 * show, close and reward events on to the listener, and showInternal plays the stored ad.
 * unloadInternal only drops the reference, so showInternal returns false until a new ad is stored.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAd
import com.kidoz.sdk.api.ads.fullscreen.rewarded.RewardedAdCallback
import com.kidoz.sdk.api.general.KidozError

internal class KidozRewardedVideo : FullscreenAd() {
    /**
     * Set only in onAdLoaded, so it stays null until Kidoz delivers an ad; showInternal depends on
     * it.
     */
    private var kidozRewardedVideo: RewardedAd? = null

    private fun createRewardedAdCallback(): RewardedAdCallback {
        return object : RewardedAdCallback {
            override fun onAdLoaded(p0: RewardedAd?) {
                // The ad is stored before the loaded notification, so a show requested in response
                // to that notification already finds it.
                kidozRewardedVideo = p0
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdImpression() {
                // no-op
            }

            override fun onAdShown(p0: RewardedAd?) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdClosed(p0: RewardedAd?) {
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onRewardReceived() {
                // Kidoz gives no reward details here, so the incentive is reported with a null
                // reward.
                notifyListenerThatUserEarnedIncentive(null)
            }

            override fun onAdFailedToLoad(error: KidozError?) {
                // no-op
            }

            override fun onAdFailedToShow(error: KidozError?) {
                notifyListenerThatAdFailedToLoad(error?.message ?: "Kidoz load failed")
            }
        }
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // Initialization must succeed before RewardedAd.load; on error the failure is reported at
        // once, false is returned and no load starts.
        when (val result = KidozHelper.initialize(activity, adId)) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }

            is ActionResult.Success<*> -> Unit
        }

        RewardedAd.load(activity, createRewardedAdCallback())

        // True only means the request was started; the outcome arrives later through the callback.
        return true
    }

    override fun showInternal(): Boolean {
        kidozRewardedVideo?.let {
            // Returns false when no ad was stored or the stored one is not loaded, for example
            // after unloadInternal.
            if (it.isLoaded) {
                it.show()
                return true
            }
        }

        return false
    }

    override fun unloadInternal() {
        kidozRewardedVideo = null
    }
}
