/*
 * Adapts a HyBid rewarded ad to RewardedVideoAd. loadInternal resolves a zone ID through
 * PubNativeHelper, registers it as in use, remembers it and starts loading; unloadInternal
 * destroys the ad and releases that zone ID. The listener forwards load, open, click, close and
 * reward events. shouldNotifyResume is raised in onRewardedOpened and cleared by close, pause or
 * resume, so onRewardedClosed sends the dismissal only when no pause or resume came in between.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.PubNativeHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd

internal class PubNativeRewardedVideo : RewardedVideoAd() {
    private var rewardedAd: HyBidRewardedAd? = null
    private var shouldNotifyResume = false
    /**
     * Kept so unloadInternal releases the zone ID registered in loadInternal; it stays null if
     * loading stopped before registration.
     */
    private var zoneIdForRV: String? = null

    private fun createHyBidRewardedAdListener(): HyBidRewardedAd.Listener {
        return object : HyBidRewardedAd.Listener {
            override fun onRewardedLoaded() {
                notifyListenerThatAdWasLoaded()
            }

            override fun onRewardedLoadFailed(throwable: Throwable) {
                notifyListenerThatAdFailedToLoad("error code: " + throwable.localizedMessage)
            }

            override fun onRewardedOpened() {
                // Raised on open rather than in showInternal, so a show that never opens leaves
                // the flag false.
                shouldNotifyResume = true
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onRewardedClick() {
                notifyListenerThatAdWasClicked()
            }

            override fun onRewardedClosed() {
                if (shouldNotifyResume) {
                    shouldNotifyResume = false
                    fallbackNotifyListenerThatAdWasDismissed()
                }
            }

            override fun onReward() {
                // HyBid passes no reward details here, so the incentive is null.
                notifyListenerThatUserEarnedIncentive(null)
            }
        }
    }

    override fun getAdditionalInfo(): String? {
        // Null when no ad was created.
        return rewardedAd?.let {
            "creativeId:${it.creativeId}"
        }
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        val zoneId: String = when (val result = PubNativeHelper.initAndExtractZoneId(activity.application, adId)) {
            is ActionResult.Error -> {
                // An initialization failure is only logged, and only when error logging is
                // enabled; the listener is not notified and false is returned.
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(
                        Log.ERROR,
                        Logger.formatMessage(
                            PubNativeRewardedVideo::class.java,
                            "Failed to initialize PubNative library: ${result.message}"
                        )
                    )
                }
                return false
            }

            is ActionResult.Success<String> -> result.value
        }
        // Registration can refuse the zone ID, and then loading stops with false before any ad or
        // zone ID is stored.
        when (PubNativeHelper.addZoneIdInUse(zoneId)) {
            is ActionResult.Error -> return false
            is ActionResult.Success<*> -> Unit
        }

        zoneIdForRV = zoneId
        // The ad is created with the listener and loaded at once; the result comes later through
        // the listener.
        rewardedAd = HyBidRewardedAd(activity, zoneId, createHyBidRewardedAdListener()).apply {
            load()
        }
        return true
    }

    override fun showInternal(): Boolean {
        rewardedAd?.let {
            if (it.isReady) {
                it.show()
                return true
            }
        }
        return false
    }

    override fun pause() {
        shouldNotifyResume = false
        super.pause()
    }

    override fun resume(activity: Activity) {
        shouldNotifyResume = false
        super.resume(activity)
    }

    override fun unloadInternal() {
        rewardedAd?.destroy()
        // Releases the zone ID recorded during the load, if registration got that far.
        zoneIdForRV?.let { PubNativeHelper.removeZoneIdInUse(it) }
    }
}
