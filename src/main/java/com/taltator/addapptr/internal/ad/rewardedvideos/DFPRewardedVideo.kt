/*
 * Loads and shows Google Ad Manager rewarded ads, with an optional Prebid step that runs before
 * the load. loadInternal sets the global MobileAds mute flag and child-directed tag, then builds
 * one request. If PrebidHelper yields an ad unit, requestAdFromPrebid starts a timer and a Prebid
 * fetch on that request. prebidRequestStatus makes sure that only the first of the response and
 * the timeout calls RewardedAd.load. The load callback stores the ad, applies server-side
 * verification from info, and attaches content and paid-event callbacks. DFPRewardedVideoListener
 * turns reward and paid events into kit notifications.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.taltator.addapptr.AATKitNetworkImpression
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.ad.networkhelpers.PrebidHelper
import com.taltator.addapptr.ad.networkhelpers.PrebidHelper.PrebidRequestStatus
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.DFPHelper
import com.taltator.addapptr.internal.ad.networkhelpers.GoogleHelper
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.Timer

import org.prebid.mobile.ResultCode
import org.prebid.mobile.RewardedVideoAdUnit
import org.prebid.mobile.Signals
import org.prebid.mobile.VideoBaseAdUnit
import org.prebid.mobile.api.data.AdFormat
import org.prebid.mobile.rendering.models.AdPosition

/**
 * Rewarded video ads from DFP.
 */
class DFPRewardedVideo : RewardedVideoAd() {
    /**
     * Set only by the load callback and cleared by unloadInternal; while it is null, showInternal
     * reports that nothing can be shown.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Set to REQUESTED on each Prebid request, then to RESPONDED or TIMEOUT by whichever of
     * onPrebidResponse and onPrebidTimeout runs first; the later one reads it and skips its own
     * load.
     */
    private var prebidRequestStatus = PrebidRequestStatus.IDLE
    private var prebidTimeout: Timer? = null


    /**
     * Always returns true once a request is under way; load failures arrive later through
     * notifyListenerThatAdFailedToLoad in the load callback.
     */
    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // The transformed ID is used by all three load paths: direct, after the Prebid response,
        // and after the timeout.
        val transformedAdId = DFPHelper.addChildAccountIdToKey(adId)
        MobileAds.initialize(this.activity)

        MobileAds.setAppMuted(isMuteVideoAds)

        // Starts from the current global configuration so that only the child-directed tag changes
        // and the other settings are kept.
        val requestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setTagForChildDirectedTreatment(
                if (ChildNetworkStopList.isChildDirected())
                    RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                else
                    RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
            )
            .build()

        MobileAds.setRequestConfiguration(requestConfiguration)

        val request = DFPHelper.getAdRequest(targetingInformation)

        // A null result skips Prebid entirely and loads at once with the plain request.
        val extractedAdUnit = PrebidHelper.initAndExtractAdUnit(activity.applicationContext, config.extraInfo)

        if (extractedAdUnit != null) {
            requestAdFromPrebid(request, extractedAdUnit, activity, transformedAdId)
        } else {
            RewardedAd.load(
                activity.applicationContext,
                transformedAdId,
                request,
                createRewardedAdLoadCallback()
            )
        }

        return true
    }

    override fun showInternal(): Boolean {
        val ad = rewardedAd

        return if (ad != null) {
            ad.show(
                this.activity,
                createOnUserEarnedRewardListener()
            )

            true
        } else {
            false
        }
    }

    override fun unloadInternal() {
        // The content callback is detached before the reference is dropped, so events from the
        // discarded ad no longer reach this object.
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
    }

    override fun getAdditionalInfo(): String {
        // With nothing loaded this yields "creativeId:null".
        return "creativeId:${rewardedAd?.responseInfo?.responseId}"
    }

    private fun requestAdFromPrebid(
        adRequest: AdManagerAdRequest,
        extractedAdUnit: String,
        activity: Activity,
        transformedAdId: String
    ) {
        // Stops any timer left from an earlier request before replacing it, so that an old timeout
        // cannot start a load for this one.
        prebidTimeout?.stop()
        prebidTimeout = Timer(
            PREBID_TIMEOUT_MILLIS.toLong(),
            { onPrebidTimeout(activity, transformedAdId, adRequest) },
            false,
            false
        )
        prebidTimeout?.start()

        prebidRequestStatus = PrebidRequestStatus.REQUESTED

        val adUnit = RewardedVideoAdUnit(
            extractedAdUnit,
            AdFormat.VAST
        )

        adUnit.configuration.isVideo = true
        adUnit.configuration.adPosition = AdPosition.FULLSCREEN

        // MIME types and protocols are fixed; only the playback method changes, and it depends on
        // isMuteVideoAds.
        adUnit.configuration.videoParameters = VideoBaseAdUnit.Parameters().apply {
            mimes = listOf(
                "video/x-flv",
                "video/mp4"
            )
            if (isMuteVideoAds) {
                playbackMethod = listOf(Signals.PlaybackMethod.c)
            } else {
                playbackMethod = listOf(Signals.PlaybackMethod.b)
            }
            protocols = listOf(Signals.Protocols.b, Signals.Protocols.c)
        }

        // Prebid fills the same adRequest with its bid keywords, so the RewardedAd.load that runs
        // after the response carries them.
        adUnit.fetchDemand(adRequest) { result ->
            onPrebidResponse(activity, transformedAdId, adRequest, result)
        }
    }

    private fun onPrebidResponse(
        activity: Activity,
        transformedAdId: String,
        adRequest: AdManagerAdRequest,
        result: ResultCode
    ) {
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(Log.VERBOSE, Logger.formatMessage(javaClass, "Prebid result code: $result"))
        }
        // The timer is destroyed before the status check, so that after a response it cannot start
        // a second load.
        prebidTimeout?.destroy()

        // The timeout has already started a load without bids, so loading again here would request
        // the ad twice.
        if (prebidRequestStatus == PrebidRequestStatus.TIMEOUT) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Got prebid response for timed out request"))
            }
            return
        }

        // Every result code, failures included, leads to a load; the code is only logged.
        prebidRequestStatus = PrebidRequestStatus.RESPONDED
        RewardedAd.load(activity.applicationContext, transformedAdId, adRequest, createRewardedAdLoadCallback())
    }

    private fun onPrebidTimeout(
        activity: Activity,
        transformedAdId: String,
        adRequest: AdManagerAdRequest
    ) {
        // Example: a response at 2000 ms sets RESPONDED and this does nothing. With no response by
        // 3500 ms, the status becomes TIMEOUT, the load runs without bids, and a later response
        // returns early.
        if (prebidRequestStatus != PrebidRequestStatus.RESPONDED) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Prebid request timed out."))
            }
            prebidRequestStatus = PrebidRequestStatus.TIMEOUT
            RewardedAd.load(
                activity.applicationContext,
                transformedAdId,
                adRequest,
                createRewardedAdLoadCallback()
            )
        }
    }

    private fun createRewardedAdLoadCallback(): RewardedAdLoadCallback {
        return object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                super.onAdLoaded(rewardedAd)
                this@DFPRewardedVideo.rewardedAd = rewardedAd

                val info = info

                // Verification options are set only when info exists; the custom data is optional,
                // but the user ID is always passed.
                info?.let {
                    val optionsBuilder = ServerSideVerificationOptions.Builder()

                    it.customString?.let { customString ->
                        optionsBuilder.setCustomData(customString)
                    }

                    optionsBuilder.setUserId(it.userId)

                    this@DFPRewardedVideo.rewardedAd?.setServerSideVerificationOptions(optionsBuilder.build())
                }

                // The content callback is attached before the loaded notification, so a show
                // started from that notification already reports its events.
                this@DFPRewardedVideo.rewardedAd?.fullScreenContentCallback = createFullScreenContentCallback()
                notifyListenerThatAdWasLoaded()

                this@DFPRewardedVideo.rewardedAd?.onPaidEventListener = DFPRewardedVideoListener(this@DFPRewardedVideo)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                notifyListenerThatAdFailedToLoad(adError.message)
            }
        }
    }

    private fun createOnUserEarnedRewardListener(): OnUserEarnedRewardListener {
        return DFPRewardedVideoListener(this@DFPRewardedVideo)
    }

    private fun createFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)

                notifyListenerThatAdFailedToLoad(adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                // Pause is signalled before the shown notification.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdClicked() {
                notifyListenerThatAdWasClicked()
            }
        }
    }

    /**
     * One class handles both rewards and paid events; each show and each loaded ad gets its own
     * instance bound to this ad.
     */
    internal class DFPRewardedVideoListener(private val rewardedVideoAd: DFPRewardedVideo) :
        OnUserEarnedRewardListener, OnPaidEventListener {
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            // The amount is passed on as text, so a reward of 10 becomes "10".
            val reward = AATKitReward(rewardItem.type, rewardItem.amount.toString())
            rewardedVideoAd.notifyListenerThatUserEarnedIncentive(reward)
        }

        override fun onPaidEvent(value: AdValue) {
            // Dividing by 1000 turns 2500000 value micros into 2500.0.
            rewardedVideoAd.notifyListenerNetworkImpression(
                AATKitNetworkImpression(
                    value.valueMicros.toDouble() / 1000,
                    value.currencyCode,
                    GoogleHelper.aatKitPrecisionFrom(value.precisionType)
                )
            )
        }
    }

    companion object {
        /**
         * The wait for a Prebid response before the load goes ahead without bids.
         */
        private const val PREBID_TIMEOUT_MILLIS = 3500
    }
}
