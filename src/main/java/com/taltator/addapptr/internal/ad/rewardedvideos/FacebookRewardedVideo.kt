/*
 * Loads and shows Facebook Audience Network rewarded videos. loadInternal stops early when consent
 * is required and withheld for Facebook. Otherwise it initializes the SDK if it is not ready, then
 * starts a load with a listener and keeps the ad object. The listener turns SDK events into kit
 * notifications. showInternal only goes ahead once the SDK reports the ad as loaded.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.RewardedVideoAdListener
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ad.RewardedVideoAd

/**
 * Rewarded video ads from Facebook.
 */
class FacebookRewardedVideo : RewardedVideoAd() {
    private var rewardedVideo: com.facebook.ads.RewardedVideoAd? = null

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // Both conditions must hold; when consent is not required, the ad loads whatever the
        // Facebook consent value is.
        if (ConsentHelper.isConsentRequired() && ConsentHelper.getConsentForNetwork(AdNetwork.FACEBOOK) == NonIABConsent.WITHHELD) {
            notifyListenerThatAdFailedToLoad("GDPR consent witheld. Facebook ads will not load.")
            return false
        }

        // Initialize Facebook (may be needed if they are not initialized before)
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds
                .buildInitSettings(activity)
                .initialize()
        }

        // The listener is attached through the load config, so every load event of this ad passes
        // through createRewardedVideoListener.
        val rewardedAd = com.facebook.ads.RewardedVideoAd(activity, adId)
        val loadAdConfig = rewardedAd
            .buildLoadAdConfig()
            .withAdListener(createRewardedVideoListener())
            .build()
        rewardedAd.loadAd(loadAdConfig)

        // The ad is kept as soon as loading starts, so unloadInternal can destroy it even while
        // the load is still pending.
        rewardedVideo = rewardedAd

        return true
    }

    override fun showInternal(): Boolean {
        // A stored ad that has not finished loading is treated the same as no ad at all.
        if (rewardedVideo == null || !rewardedVideo!!.isAdLoaded) {
            return false
        }
        // Pause and shown are signalled before the SDK's show call.
        notifyListenerPauseForAd()
        notifyListenerThatAdIsShown()
        rewardedVideo!!.show()

        return true
    }

    override fun unloadInternal() {
        if (rewardedVideo != null) {
            rewardedVideo!!.destroy()
        }
    }

    private fun createRewardedVideoListener(): RewardedVideoAdListener {
        return object : RewardedVideoAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                notifyListenerThatAdFailedToLoad(adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdClicked(ad: Ad) {
                notifyListenerThatAdWasClicked()
            }

            override fun onLoggingImpression(ad: Ad) {
                // intentionally left blank
            }

            /**
             * The reward is reported as null because this event carries no type or amount.
             */
            override fun onRewardedVideoCompleted() {
                notifyListenerThatUserEarnedIncentive(null)
            }

            override fun onRewardedVideoClosed() {
                fallbackNotifyListenerThatAdWasDismissed()
            }
        }
    }
}
