/*
 * Wraps a rewarded ad SDK behind RewardedVideoAd. loadInternal initialises the SDK and applies the
 * mute and network request options on every load, creates a RewardAd for the ad id and loads it
 * with a listener that reports load success or failure. showInternal shows the loaded ad with a
 * second listener that reports the opening and the reward. pause, resume and unloadInternal pass
 * lifecycle events on to the stored RewardAd.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.huawei.hms.ads.reward.RewardAdStatusListener
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.HuaweiHelper

class HuaweiRewardedVideo : RewardedVideoAd() {

    private var rewardAd: RewardAd? = null

    private fun createRewardAdLoadListener() = object : RewardAdLoadListener() {
        override fun onRewardAdFailedToLoad(errorCode: Int) {
            // Only a numeric code is available, so it is wrapped into the failure message, e.g.
            // "error code 3".
            notifyListenerThatAdFailedToLoad("error code $errorCode")
            super.onRewardAdFailedToLoad(errorCode)
        }

        override fun onRewardedLoaded() {
            super.onRewardedLoaded()
            notifyListenerThatAdWasLoaded()
        }
    }

    private fun createRewardAdStatusListener() = object : RewardAdStatusListener() {
        override fun onRewardAdOpened() {
            // Unlike the load path, the pause is reported before the shown notification here.
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            super.onRewardAdOpened()
        }

        override fun onRewarded(reward: Reward) {
            // The reward amount is passed on as text, so an amount of 10 becomes "10".
            notifyListenerThatUserEarnedIncentive(AATKitReward(reward.name, reward.amount.toString()))
            super.onRewarded(reward)
        }
    }

    override fun pause() {
        // The SDK ad is paused before the base class pauses; resume below runs in the mirrored
        // order.
        rewardAd?.pause()
        super.pause()
    }

    override fun resume(activity: Activity) {
        super.resume(activity)
        rewardAd?.resume()
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        HwAds.init(activity)
        HwAds.setVideoMuted(isMuteVideoAds)
        HuaweiHelper.setRequestOptions(config.network)

        val adParam = AdParam.Builder().build()
        val rewardAd = RewardAd(activity, adId)
        // The ad is stored before loadAd, so pause, resume and unloadInternal reach it even while
        // the load is pending.
        this.rewardAd = rewardAd
        rewardAd.loadAd(adParam, createRewardAdLoadListener())
        return true
    }

    override fun showInternal(): Boolean = rewardAd?.let {
        // Showing is attempted only once the SDK reports the ad as loaded; otherwise false is
        // returned.
        if (it.isLoaded) {
            rewardAd!!.show(activity, createRewardAdStatusListener())
            return true
        }
        return false
    } ?: false

    override fun unloadInternal() {
        // The ad is destroyed before the reference is cleared, so a later load starts with a fresh
        // RewardAd.
        rewardAd?.destroy()
        rewardAd = null
    }
}
