/*
 * Serves rewarded video through InMobi's interstitial API. loadInternal splits the ad id into an
 * app id and a numeric placement id, initialises the SDK, applies user targeting, and passes the
 * device location when consent allows. It then builds an interstitial with the listener, content
 * URL and keywords and starts the load. The listener forwards load, display, click and reward
 * events to the base class's notifications. The wasClicked flag makes sure only one click is
 * reported for each load, until unloadInternal clears the flag.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.InMobiHelper
import com.taltator.addapptr.internal.module.LocationUtils
import com.taltator.addapptr.internal.module.Logger

class InMobiRewardedVideo : RewardedVideoAd() {

    private var interstitial: InMobiInterstitial? = null
    private var creativeId: String? = null
    /**
     * Set on the first click and cleared only by unloadInternal.
     */
    private var wasClicked = false

    private fun createListener() = object : InterstitialAdEventListener() {
        override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
            // The creative id is kept for additionalInfo, which shows "creativeId:null" until a
            // load succeeds.
            creativeId = adMetaInfo.creativeID
            notifyListenerThatAdWasLoaded()
        }

        override fun onAdLoadFailed(inMobiInterstitial: InMobiInterstitial, inMobiAdRequestStatus: InMobiAdRequestStatus) {
            notifyListenerThatAdFailedToLoad(inMobiAdRequestStatus.message)
        }

        override fun onAdClicked(inMobiInterstitial: InMobiInterstitial, map: Map<Any, Any>) {
            // Only the first click is reported
            if (! wasClicked) {
                wasClicked = true
                notifyListenerThatAdWasClicked()
            }
        }

        override fun onAdDisplayed(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
        }

        override fun onAdDisplayFailed(inMobiInterstitial: InMobiInterstitial) {
            // A display failure is reported through the load failure notification.
            notifyListenerThatAdFailedToLoad("Faild to display ad")
        }

        override fun onRewardsUnlocked(inMobiInterstitial: InMobiInterstitial, map: Map<Any, Any>) {
            // The "name" and "value" entries are converted with toString, so a missing key becomes
            // the text "null".
            notifyListenerThatUserEarnedIncentive(AATKitReward(map["name"].toString(), map["value"].toString()))
        }
    }

    override val additionalInfo: String?
        get() = "creativeId:$creativeId"

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // The ad id is colon-separated and needs at least three parts: for "x:abc:123" the app id
        // is "abc" and the placement is 123. The first part and any parts after the third are
        // ignored.
        val parts = adId.split(":").toTypedArray()
        if (parts.size < 3) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(Log.WARN, Logger.formatMessage(this, "not enough arguments for InMobi config! Check your network key configuration."))
            }
            notifyListenerThatAdFailedToLoad("not enough arguments in adId")
            return false
        }
        val appId = parts[1]
        val placementId: Long
        val placementIdString = parts[2]
        try {
            // A placement that is not a valid Long, such as "12a", fails the load and stops before
            // the SDK is touched.
            placementId = placementIdString.toLong()
        } catch (e: NumberFormatException) {
            notifyListenerThatAdFailedToLoad("Cannot parse placement ID for InMobi fullscreen ad: " + e.message)
            return false
        }

        // Init InMobi SDK
        InMobiHelper.initInMobiSDK(activity, appId)
        InMobiHelper.prepareUserTargeting(targetingInformation)

        // The check runs after the init call; if the SDK is still not ready the load fails rather
        // than waiting.
        if (! InMobiHelper.isInitialised()) {
            notifyListenerThatAdFailedToLoad("InMobi SDK is not yet ready.")
            return false
        }

        // The location is passed when consent is not required, when the consent string is version
        // 2, or when InMobi's non-IAB consent is not WITHHELD.
        if (! ConsentHelper.isConsentRequired ||
            ConsentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2 ||
            ConsentHelper.getConsentForNetwork(AdNetwork.INMOBI) != NonIABConsent.WITHHELD
        ) {
            LocationUtils.getLocation()?.let {
                InMobiSdk.setLocation(it)
            }
        }

        // Now load interstitial ad
        val interstitial = InMobiInterstitial(activity, placementId, createListener())
        targetingInformation?.contentTargetingUrl?.let {
            interstitial.setContentUrl(it)
        }
        // Keywords are joined with commas, so ["a","b"] becomes "a,b"; an empty list sets nothing.
        targetingInformation?.userTargeting?.keywords?.let {
            if (it.isNotEmpty()) {
                val keywords = it.joinToString(",")
                interstitial.setKeywords(keywords)
            }
        }

        // Initiate the request to fetch an interstitial ad
        interstitial.load()

        // The interstitial is stored only after load has been called, and showInternal depends on
        // it.
        this.interstitial = interstitial
        return true
    }

    override fun showInternal(): Boolean {
        interstitial?.let {
            // show is called only when the SDK reports the ad as ready; otherwise false is
            // returned.
            if (it.isReady) {
                it.show()
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        // The reference is dropped and the click flag is reset, so the next loaded ad can report
        // its first click again.
        interstitial = null
        wasClicked = false
    }
}
