/*
 * Loads and shows a Smaato rewarded interstitial and maps the SDK's callbacks onto the base
 * class's notifications. loadInternal resolves the ad space id, applies targeting and keyword
 * pairs, then starts the request with a fresh listener. The loaded ad reaches the class only
 * through that listener's onAdLoaded, so showInternal and getAdditionalInfo have nothing to act on
 * until it fires. unloadInternal drops both the listener and the ad reference.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.SmaatoHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.smaato.sdk.core.ad.KeyValuePairs
import com.smaato.sdk.interstitial.InterstitialBase
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedError
import com.smaato.sdk.rewarded.RewardedInterstitial
import com.smaato.sdk.rewarded.RewardedInterstitialAd
import com.smaato.sdk.rewarded.RewardedRequestError

/**
 * RewardedVideo implementation for Smaato
 */
internal class SmaatoRewardedVideo : RewardedVideoAd() {

    /**
     * Each callback forwards one Smaato event to a base-class notification; the ad object is taken
     * from these callbacks rather than from the load call.
     */
    private fun createRewardedEventListener(): EventListener {
        return object : EventListener {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                // Until this runs, rewardedInterstitialAd stays null, so showInternal does nothing
                // and getAdditionalInfo reports a null creative id.
                rewardedInterstitialAd = ad
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdStarted(ad: RewardedInterstitialAd) {
                // Pause is signalled before the shown notification, so the host is asked to pause
                // before the ad counts as shown.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdFailedToLoad(exception: RewardedRequestError) {
                notifyListenerThatAdFailedToLoad(exception.rewardedError.toString())
            }

            override fun onAdError(ad: RewardedInterstitialAd, exception: RewardedError) {
                notifyListenerThatAdFailedToLoad(exception.toString())
            }

            override fun onAdClicked(ad: RewardedInterstitialAd) {
                notifyListenerThatAdWasClicked()
            }

            override fun onAdReward(ad: RewardedInterstitialAd) {
                // The reward carries no amount or type; the incentive is reported with null.
                notifyListenerThatUserEarnedIncentive(null)
            }

            /**
             * Expiry triggers no notification, and the stored ad reference is left as it is.
             */
            override fun onAdTTLExpired(ad: RewardedInterstitialAd) {}

            override fun onAdClosed(ad: RewardedInterstitialAd) {
                fallbackNotifyListenerThatAdWasDismissed()
            }

        }
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // An Error result is reported as a load failure and ends the load with false before any
        // targeting is applied.
        val adSpaceIdResultData = SmaatoHelper.initAndExtractAdSpaceId(adId, this.activity.application)
        if (adSpaceIdResultData is ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(adSpaceIdResultData.message)
            return false
        }

        SmaatoHelper.setTargeting(targetingInformation)

        // Stored in a field so the listener stays referenced by this object after loadAd is
        // called; unloadInternal clears it.
        rewardevEventListener = createRewardedEventListener()
        val keywordMap = targetingInformation?.keywordTargetingMap
        // Each keyword's value list is joined with commas, e.g. "sport" to ["golf", "tennis"]
        // becomes "golf,tennis"; with no targeting the pairs stay empty.
        val keyValuePairs = KeyValuePairs().apply {
            keywordMap?.forEach {
                setTargetingValue(it.key, it.value.joinToString(","))
            }
        }
        // The pairs go through a static call on InterstitialBase instead of being passed to
        // loadAd.
        InterstitialBase.setKeyValuePairs(keyValuePairs)

        // The cast holds because the Error case returned above, and the listener was assigned just
        // before, so the non-null assertion cannot fail here.
        RewardedInterstitial.loadAd((adSpaceIdResultData as ActionResult.Success<String>).value, rewardevEventListener!!)
        return true
    }

    override fun unloadInternal() {
        rewardevEventListener = null
        rewardedInterstitialAd?.let {
            rewardedInterstitialAd = null
        }
    }

    override fun showInternal(): Boolean {
        rewardedInterstitialAd?.showAd()
        return true
    }

    override fun getAdditionalInfo(): String {
        // With no loaded ad this yields "creativeId:null".
        return "creativeId:" + rewardedInterstitialAd?.creativeId
    }

    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var rewardevEventListener: EventListener? = null
}
