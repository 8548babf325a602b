/*
 * Wraps the Google Mobile Ads rewarded format behind the RewardedVideoAd base class. loadInternal
 * sets global Mobile Ads settings, builds a request that carries consent extras and targeting
 * keywords and URLs, and starts an asynchronous load. The load callback stores the RewardedAd and
 * attaches server-side verification, the full-screen callback and the paid-event listener.
 * showInternal only works once that has happened. Each SDK event is forwarded to the base class's
 * notify methods.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.taltator.addapptr.AATKitNetworkImpression
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.GoogleHelper
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.TargetingInformation

class AdMobRewardedVideo : RewardedVideoAd() {
    /**
     * Stays null until onAdLoaded runs; it is also cleared by unloadInternal. Both show and the
     * creative ID read this field.
     */
    private var rewardedAd: RewardedAd? = null

    override fun getAdditionalInfo(): String {
        return "creativeId:${rewardedAd?.responseInfo?.responseId}"
    }

    /**
     * For an adId of "x:unit", the second segment "unit" is used; for "x:unit:z", it is still
     * "unit"; an id with no colon is used whole.
     */
    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        var rewardedVideoId = adId
        val values = rewardedVideoId.split(":").toTypedArray()
        if (values.size >= 2) {
            rewardedVideoId = values[1]
        }

        // MobileAds is initialized with the inherited activity property, while the load below uses
        // the parameter's application context.
        MobileAds.initialize(this.activity)
        MobileAds.setAppMuted(isMuteVideoAds)
        // Child-directed tagging is written into the global request configuration, so it also
        // applies to other Mobile Ads requests made afterwards.
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(
                    if (ChildNetworkStopList.isChildDirected) 1 else 0
                )
                .build()
        )
        RewardedAd.load(
            activity.applicationContext,
            rewardedVideoId,
            getAdRequest(targetingInformation),
            createRewardedAdLoadCallback()
        )
        // Returns true as soon as the request is issued; success or failure arrives later through
        // the load callback.
        return true
    }

    override fun showInternal(): Boolean {
        // Returns false when no ad has loaded yet, so a show before onAdLoaded reports failure.
        return if (rewardedAd != null) {
            rewardedAd?.show(activity, createOnUserEarnedRewardListener())
            true
        } else {
            false
        }
    }

    /**
     * The full-screen callback is detached before the reference is dropped, so the base class gets
     * no further events from the old ad.
     */
    override fun unloadInternal() {
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
    }

    private fun createRewardedAdLoadCallback(): RewardedAdLoadCallback {
        return object : RewardedAdLoadCallback() {
            /**
             * Order matters here: the ad is stored and configured before listeners learn it
             * loaded, so a show triggered from that notification finds it ready.
             */
            override fun onAdLoaded(ad: RewardedAd) {
                super.onAdLoaded(ad)
                val currentRewardedAd = this@AdMobRewardedVideo
                currentRewardedAd.rewardedAd = ad
                val adInfo = info
                // Verification options are set only when the base class supplies info; the custom
                // data is added only if customString is non-null.
                if (adInfo != null) {
                    val builder = ServerSideVerificationOptions.Builder()
                    if (adInfo.customString != null) {
                        builder.setCustomData(adInfo.customString)
                    }
                    builder.setUserId(adInfo.userId)
                    currentRewardedAd.rewardedAd?.setServerSideVerificationOptions(builder.build())
                }
                currentRewardedAd.rewardedAd?.fullScreenContentCallback = createFullScreenContentCallback()
                currentRewardedAd.notifyListenerThatAdWasLoaded()
                currentRewardedAd.rewardedAd?.setOnPaidEventListener { adValue ->
                    handlePaidEvent(currentRewardedAd, adValue)
                }
            }

            private fun handlePaidEvent(video: AdMobRewardedVideo, adValue: AdValue) {
                // The revenue in micros is divided by 1000, so 1,500,000 micros becomes 1500.0.
                video.notifyListenerNetworkImpression(
                    AATKitNetworkImpression(
                        adValue.valueMicros.toDouble() / 1000,
                        adValue.currencyCode,
                        GoogleHelper.aatKitPrecisionFrom(adValue.precisionType)
                    )
                )

            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // The SDK's error message is passed on as the failure reason.
                notifyListenerThatAdFailedToLoad(loadAdError.message)
            }
        }
    }

    private fun createOnUserEarnedRewardListener(): OnUserEarnedRewardListener {
        // The reward amount is turned into a string for AATKitReward, so an amount of 10 becomes
        // "10".
        return OnUserEarnedRewardListener { rewardItem ->
            notifyListenerThatUserEarnedIncentive(
                AATKitReward(
                    rewardItem.type,
                    rewardItem.amount.toString()
                )
            )
        }
    }

    private fun createFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdClicked() {
                notifyListenerThatAdWasClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                // Dismissal is reported through the base class's fallback dismissal path.
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A failure to show is reported through the load-failure notification, since there
                // is no separate show-failure call here.
                notifyListenerThatAdFailedToLoad(adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                // Listeners are paused before the shown event is sent.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }
        }
    }

    private fun getAdRequest(targetingInformation: TargetingInformation?): AdRequest {
        val adRequestBuild = AdRequest.Builder()
            .setRequestAgent("gravite")
        if (ConsentHelper.isConsentRequired()) {
            // The non-personalised flags "npa" and "rdp" are added only when all three hold:
            // consent is required, the consent string is not version 2, and this network's non-IAB
            // consent is WITHHELD.
            if (ConsentHelper.getConsentStringVersion() != ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2
                && ConsentHelper.getConsentForNetwork(config.network) == NonIABConsent.WITHHELD
            ) {
                val extras = Bundle()
                extras.putString("npa", "1")
                extras.putInt("rdp", 1)
                adRequestBuild.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
        }

        // With no targeting information, the request carries only the request agent and any
        // consent extras.
        targetingInformation?.let {
            // add raw versions of keywords first
            it.userTargeting?.keywords?.forEach { keyword ->
                adRequestBuild.addKeyword(keyword)
            }
            // add module specific keywords
            it.keywordTargetingMap?.let { keywordTargetingMap ->
                for (keywordList in keywordTargetingMap.values) {
                    // Keywords from every module list are added after the user keywords;
                    // duplicates are not filtered.
                    for (keyword in keywordList) {
                        adRequestBuild.addKeyword(keyword)
                    }
                }
            }

            // The builder call returns a non-null value, so the run block executes only when
            // multiContentTargetingUrls is null; neighbouring URLs take priority over the single
            // content URL.
            it.multiContentTargetingUrls?.let {
                multiUrls -> adRequestBuild.setNeighboringContentUrls(multiUrls)
            } ?: run {
                //if no multi-content urls, use the single content url
                it.contentTargetingUrl?.let {
                    contentTargetingUrl -> adRequestBuild.setContentUrl(contentTargetingUrl)
                }
            }
        }

        return adRequestBuild.build()
    }
}
