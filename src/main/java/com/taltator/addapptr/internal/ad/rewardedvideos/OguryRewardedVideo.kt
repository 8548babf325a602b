/*
 * Adapts an Ogury rewarded ad to RewardedVideoAd. loadInternal asks OguryHelper to initialize and
 * parse the key, and only in its success callback creates the ad, attaches the listener and loads.
 * The listener forwards load, error, impression, click and reward events. The shouldNotifyResume
 * flag is raised by showInternal and cleared by pause, resume and onAdClosed, so onAdClosed sends
 * the dismissal at most once per show, and not at all once pause or resume has run.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.content.pm.PackageManager
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.OguryHelper
import com.ogury.ad.OguryAdError
import com.ogury.ad.OguryReward
import com.ogury.ad.OguryRewardedAd
import com.ogury.ad.OguryRewardedAdListener

internal class OguryRewardedVideo : RewardedVideoAd() {
    private var rewardedVideo: OguryRewardedAd? = null
    /**
     * True only between a show and the first of onAdClosed, pause or resume.
     */
    private var shouldNotifyResume = false

    private fun createRewardedVideoListener(): OguryRewardedAdListener {
        return object : OguryRewardedAdListener {
            override fun onAdLoaded(p0: OguryRewardedAd) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdError(p0: OguryRewardedAd, p1: OguryAdError) {
                // Every Ogury error is reported as a load failure with its localized message.
                notifyListenerThatAdFailedToLoad(p1.localizedMessage)
            }

            override fun onAdImpression(p0: OguryRewardedAd) {
                // The impression drives both the pause and the shown notifications.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdClicked(p0: OguryRewardedAd) {
                notifyListenerThatAdWasClicked()
            }

            override fun onAdClosed(p0: OguryRewardedAd) {
                // The dismissal is skipped when pause or resume already cleared the flag.
                if (shouldNotifyResume) {
                    shouldNotifyResume = false
                    fallbackNotifyListenerThatAdWasDismissed()
                }
            }

            override fun onAdRewarded(p0: OguryRewardedAd, p1: OguryReward) {
                notifyListenerThatUserEarnedIncentive(
                    AATKitReward(
                        p1.name,
                        p1.value
                    )
                )
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // Initialization completes through the listener, so the ad object exists only after
        // onSucceeded runs.
        OguryHelper.initAndParseKey(
            activity.application, adId,
            object : OguryHelper.LoadListener {
                override fun onSucceeded(oguryArguments: OguryHelper.OguryArguments) {
                    rewardedVideo = OguryRewardedAd(activity, oguryArguments.adUnitId)
                        .apply {
                            setListener(createRewardedVideoListener())
                            load()
                        }
                }

                override fun onFailed(reason: String) {
                    notifyListenerThatAdFailedToLoad(reason)
                }
            }
        )

        // Returns true even when initialization later fails; that failure reaches the listener
        // through onFailed.
        return true
    }

    override fun showInternal(): Boolean {
        rewardedVideo?.let {
            if (it.isLoaded) {
                // The flag is raised before show(), so a close callback that arrives during show
                // still finds it set.
                shouldNotifyResume = true
                it.show()
                return true
            }
        }

        return false
    }

    override fun pause() {
        // Clearing the flag here means a later onAdClosed sends no dismissal; resume below does
        // the same.
        shouldNotifyResume = false
        super.pause()
    }

    override fun resume(activity: Activity) {
        shouldNotifyResume = false
        super.resume(activity)
    }

    override fun unloadInternal() {
        rewardedVideo = null
    }
}
