/*
 * Wraps a Tappx rewarded video so the ad framework can load, show and unload it. loadInternal
 * needs TappxHelper.init to succeed, then creates a new SDK object for the ad id, attaches the
 * forwarding listener and requests an ad built from the targeting information. showInternal shows
 * the video only once the SDK reports it ready. unloadInternal destroys the object and clears the
 * reference.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.TappxHelper
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.TappxRewardedVideoListener

/**
 * RewardedVideo implementation for Tappx
 */
internal class TappxRewardedVideo : RewardedVideoAd() {

    /**
     * Forwards Tappx callbacks to the base listener. Close reports the dismissal; playback-failure
     * events trigger nothing.
     */
    private fun createTappxRewardedVideoListener(): TappxRewardedVideoListener {
        return object : TappxRewardedVideoListener {
            override fun onRewardedVideoLoadFailed(
                tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo?,
                tappxAdError: TappxAdError?
            ) {
                // The error is nullable; Kotlin's toString on null yields the text "null", so a
                // missing error is still reported.
                notifyListenerThatAdFailedToLoad(tappxAdError.toString())
            }

            override fun onRewardedVideoLoaded(tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo?) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onRewardedVideoClicked(tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo?) {
                notifyListenerThatAdWasClicked()
            }

            override fun onRewardedVideoClosed(tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo?) {
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onRewardedVideoStart(tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo?) {
                // Pause is signalled before the shown notification, and both come from the SDK's
                // start callback rather than from showInternal.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onRewardedVideoPlaybackFailed(tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo?) {}

            override fun onRewardedVideoCompleted(tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo?) {
                notifyListenerThatUserEarnedIncentive(null)
            }
        }
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // A failed init ends the load with false; no failure notification is sent from this
        // method.
        if (!TappxHelper.init(activity, adId)) {
            return false
        }

        // The listener is attached inside apply, before loadAd runs, so the load callbacks have
        // somewhere to go.
        tappxRewardedVideo = com.tappx.sdk.android.TappxRewardedVideo(activity, adId).apply {
            setListener(createTappxRewardedVideoListener())
        }
        // The request is built by TappxHelper from the targeting information, which may be null.
        tappxRewardedVideo?.loadAd(TappxHelper.createAdRequest(targetingInformation))
        return true
    }

    override fun unloadInternal() {
        // Destroying and then clearing the reference means a later showInternal finds null and
        // returns false.
        tappxRewardedVideo?.destroy()
        tappxRewardedVideo = null
    }

    override fun showInternal(): Boolean {
        tappxRewardedVideo?.let {
            // A video that is not ready is not shown, and the method falls through to return
            // false.
            if (it.isReady){
                it.show()
                return true
            }
        }
        return false
    }

    /**
     * Holds the SDK object for the current load; it is null before the first load and after
     * unload.
     */
    var tappxRewardedVideo: com.tappx.sdk.android.TappxRewardedVideo? = null
}
