/*
 * Serves rewarded videos through FeedAd's interstitial API in two stages. loadInternal resolves a
 * placement ID and requests an ad, keeping the returned InterstitialAd so the request can be
 * cancelled. When the request succeeds, the listener stores an InterstitialAdPresenter, and
 * showInternal needs that presenter. The playback listener turns FeedAd events into kit
 * notifications, and unloadInternal cancels the request and drops both references.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity

import com.zalnenor.android.FeedAd
import com.zalnenor.android.FeedAdError
import com.zalnenor.android.InterstitialAd
import com.zalnenor.android.InterstitialAdPlaybackListener
import com.zalnenor.android.InterstitialAdPresenter
import com.zalnenor.android.InterstitialAdRequestListener
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.FeedAdHelper

/**
 * Rewarded video ads from FeedAd.
 */
class FeedAdRewardedVideo : RewardedVideoAd() {
    private var interstitialAd: InterstitialAd? = null
    private var feedAdInterstitialAdPresenter: InterstitialAdPresenter? = null

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // Initialize FeedAd (may be needed if they are not initialized before)
        val placementId = FeedAdHelper.initAndExtractPlacementId(activity.application, adId)

        if (placementId == null) {
            // Something unexpected went wrong during FeedAd intialisation - return error
            notifyListenerThatAdFailedToLoad("Failed to initialise FeedAd")
            return false
        }

        // If FeedAd refuses the request, the failure is reported at once and the method returns
        // false; only a started request returns true.
        if (FeedAd.canRequestAd(placementId)) {
            interstitialAd = FeedAd.requestInterstitialAd(
                    activity,
                    placementId,
                    createInterstitialAdRequestListener(),
                    FeedAdHelper.createAdRequestOptions(targetingInformation, info)
            )

            return true
        } else {
            notifyListenerThatAdFailedToLoad("FeedAd fullscreen can't be requested")
        }

        return false
    }

    override fun showInternal(): Boolean {
        // The presenter is set only in onAdLoaded, so a show before a successful load returns
        // false.
        return if (feedAdInterstitialAdPresenter != null) {
            feedAdInterstitialAdPresenter!!.show(
                    activity,
                    createInterstitialAdPlaybackListener(),
                    true
            )
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()

            true
        } else {
            false
        }
    }

    override fun unloadInternal() {
        // Cancelling the pending request first means that an unload during loading also stops the
        // request.
        interstitialAd?.cancel()
        interstitialAd = null
        feedAdInterstitialAdPresenter = null
    }

    private fun createInterstitialAdRequestListener(): InterstitialAdRequestListener {
        return object : InterstitialAdRequestListener {
            override fun onAdLoaded(interstitialAdPresenter: InterstitialAdPresenter) {
                // Storing the presenter before the notification lets a show started from that
                // notification find it.
                feedAdInterstitialAdPresenter = interstitialAdPresenter
                notifyListenerThatAdWasLoaded()
            }

            override fun onError(error: FeedAdError) {
                notifyListenerThatAdFailedToLoad(error.errorMessage)
            }
        }
    }

    private fun createInterstitialAdPlaybackListener(): InterstitialAdPlaybackListener {
        return object : InterstitialAdPlaybackListener {
            /**
             * Opening the ad's target is reported as a click.
             */
            override fun onOpened() {
                notifyListenerThatAdWasClicked()
            }

            override fun onCanceled() {
                // intentionally left blank
            }

            override fun onSkipped() {
                // intentionally left blank
            }

            /**
             * The reward is reported as null because FeedAd passes no reward data here.
             */
            override fun onPlacementComplete() {
                notifyListenerThatUserEarnedIncentive(null)
            }

            override fun onError(error: FeedAdError) {
                notifyListenerThatAdFailedToLoad(error.errorMessage)
            }
        }
    }
}
