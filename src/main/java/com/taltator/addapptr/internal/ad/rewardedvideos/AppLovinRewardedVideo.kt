/*
 * Wraps the AppLovin incentivized interstitial behind the RewardedVideoAd base class. loadInternal
 * splits the ad ID into SDK key and optional zone, then initializes the SDK. After initialization
 * it claims either that zone or the single zoneless slot, and preloads. unloadInternal releases
 * whichever claim this instance made. The zoneless slot is a class-wide flag, so at most one
 * instance without a zone can load at a time.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.AppLovinHelper
import kotlin.jvm.internal.Ref

class AppLovinRewardedVideo : RewardedVideoAd() {
    private var myIncent: AppLovinIncentivizedInterstitial? = null
    private var ad: AppLovinAd? = null
    /**
     * Once this is set, later clicks on this instance are not reported again; nothing shown here
     * resets it.
     */
    private var adWasClicked = false
    /**
     * Set only after a zone has been claimed, so unload releases only a zone this instance
     * actually holds.
     */
    private var zoneId: String? = null
    /**
     * Records that this instance owns the shared zoneless flag, so unloading another instance does
     * not clear it.
     */
    private var claimedZonelessSlot = false

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // Holds the zone read from the ad ID; the initialization callback reads it later.
        val zoneId = Ref.ObjectRef<String?>()
        var sdkId: String = adId
        // For "key:zone", the SDK key is "key" and the zone is "zone"; with no colon, the whole
        // adId is the key and there is no zone.
        val values = adId.split(":").toTypedArray()
        if (values.size >= 2) {
            sdkId = values[0]
            zoneId.element = values[1]
        }

        val sdkConfig: AppLovinSdkInitializationConfiguration =
            AppLovinSdkInitializationConfiguration.builder(sdkId, activity).build()

        val sdk: AppLovinSdk = AppLovinSdk.getInstance(activity)

        // This block runs after SDK initialization, which may come after loadInternal has already
        // returned true.
        sdk.initialize(sdkConfig) {
            // The base class's userId takes precedence over the targeting user ID.
            if (info?.userId != null) {
                sdk.settings.userIdentifier = info?.userId
            } else if (targetingInformation?.userTargeting?.userID != null) {
                sdk.settings.userIdentifier = targetingInformation?.userTargeting?.userID
            }

            // apply the mute setting to the SDK before loading
            sdk.settings.isMuted = isMuteVideoAds
            zoneId.element?.let {
                // The load fails if another instance already holds this zone.
                if (!AppLovinHelper.addZoneIdInUse(it)) {
                    notifyListenerThatAdFailedToLoad("zoneId already in use")
                    return@initialize
                }
                this.zoneId = zoneId.element
                myIncent = AppLovinIncentivizedInterstitial.create(it, sdk)
            } ?: run {
                myIncent = AppLovinIncentivizedInterstitial.create(sdk)
                // The load fails if another zoneless instance is active.
                if (usedRewardedVideoWithoutZoneId) {
                    notifyListenerThatAdFailedToLoad("AppLovin rewarded video is already used without zoneId")
                    return@initialize
                }
                usedRewardedVideoWithoutZoneId = true
                claimedZonelessSlot = true
                myIncent = AppLovinIncentivizedInterstitial.create(sdk)
            }

            // Load results reach the base class through the listener's adReceived and
            // failedToReceiveAd methods.
            myIncent?.preload(createAdLoadListener())
        }
        return true
    }

    override fun showInternal(): Boolean {
        return if (myIncent != null) {
            myIncent?.show(
                activity,
                createRewardListener(),
                null,
                null,
                createAdClickListener()
            )
            // Pause and shown are signalled right after the show call, not from an SDK display
            // callback.
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            true
        } else {
            false
        }
    }

    override fun unloadInternal() {
        // With a zone, the zone is released; otherwise the shared flag is cleared only if this
        // instance set it.
        zoneId?.let {
            AppLovinHelper.removeZoneIdInUse(it)
        } ?: run {
            if (claimedZonelessSlot) {
                usedRewardedVideoWithoutZoneId = false
                claimedZonelessSlot = false
            }
        }
    }

    private fun createAdLoadListener(): AppLovinAdLoadListener {
        return object : AppLovinAdLoadListener {
            override fun adReceived(ad2: AppLovinAd) {
                ad = ad2
                notifyListenerThatAdWasLoaded()
            }

            override fun failedToReceiveAd(errorCode: Int) {
                notifyListenerThatAdFailedToLoad("error code $errorCode")
            }
        }
    }

    private fun createAdClickListener(): AppLovinAdClickListener {
        return AppLovinAdClickListener { ad -> if (!adWasClicked) {
            adWasClicked = true
            notifyListenerThatAdWasClicked()
        } }
    }

    private fun createRewardListener(): AppLovinAdRewardListener {
        return object : AppLovinAdRewardListener {
            override fun userOverQuota(appLovinAd: AppLovinAd, map: MutableMap<String, String>?) {}

            override fun userRewardRejected(appLovinAd: AppLovinAd, map: MutableMap<String, String>?) {}

            /**
             * The reward comes from the map's "currency" and "amount" entries. A missing key gives
             * the string "null", and a null map passes a null reward.
             */
            override fun userRewardVerified(appLovinAd: AppLovinAd, map: MutableMap<String, String>?) {
                notifyListenerThatUserEarnedIncentive(
                    map?.let { AATKitReward(it["currency"].toString(), it["amount"].toString()) }
                )
            }

            override fun validationRequestFailed(appLovinAd: AppLovinAd, errorCode: Int) {}
        }
    }

    companion object {
        /**
         * Shared by every instance in the process and guarded only by the claimedZonelessSlot
         * ownership check.
         */
        private var usedRewardedVideoWithoutZoneId = false
    }
}
