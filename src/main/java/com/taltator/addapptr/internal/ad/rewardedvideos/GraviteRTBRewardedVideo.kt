/*
 * Adapts an RTB rewarded video SDK to the RewardedVideoAd base class. loadInternal parses the ad
 * id into a key, builds a request configuration from it, the mute flag, the seller id and user
 * targeting, then starts a load with a delegate. The delegate turns SDK callbacks into the base
 * class's load, failure, click, shown, pause, dismissal and reward notifications. A successful
 * load also records the bid price and creative id, which price and additionalInfo then report.
 * showInternal works only after loadInternal has stored the SDK ad, and unloadInternal only drops
 * that reference.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper
import com.melnoto.sdk.RTBBidInfo
import com.melnoto.sdk.RTBRewardedVideoAd
import com.melnoto.sdk.RTBRewardedVideoDelegate
import com.melnoto.sdk.RTBRewardedVideoRequestConfiguration
import com.melnoto.sdk.RTBUserTargeting

class GraviteRTBRewardedVideo : RewardedVideoAd() {

    private var creativeId: String? = null
    private var rewardedVideoAd: RTBRewardedVideoAd? = null

    private fun createListener(): RTBRewardedVideoDelegate {
        return object : RTBRewardedVideoDelegate {
            override fun rewardedVideoAdDidReceiveAd(
                rtbRewardedVideoAd: RTBRewardedVideoAd,
                bidInfo: RTBBidInfo,
                networkName: String
            ) {
                // The bid's CPM becomes the ad's price, always tagged as USD; this callback is the
                // only place that sets price, because its setter is private.
                price = Ad.Price(bidInfo.priceCPM, PriceInfo.Currency.USD)
                creativeId = bidInfo.creativeId
                notifyListenerThatAdWasLoaded()
            }

            override fun rewardedVideoAdDidFailToReceiveAd(
                rtbRewardedVideoAd: RTBRewardedVideoAd,
                errorMessage: String,
                networkName: String
            ) {
                notifyListenerThatAdFailedToLoad(errorMessage)
            }

            override fun rewardedVideoAdDidRecordClick(
                rtbRewardedVideoAd: RTBRewardedVideoAd,
                networkName: String
            ) {
                notifyListenerThatAdWasClicked()
            }

            override fun rewardedVideoAdDidPauseForAd(
                rtbRewardedVideoAd: RTBRewardedVideoAd,
                networkName: String
            ) {
                // Shown is reported before the pause, so listeners see the impression first.
                notifyListenerThatAdIsShown()
                notifyListenerPauseForAd()
            }

            /**
             * The end of the ad is reported as its dismissal, which ends the pause reported above.
             */
            override fun rewardedVideoAdDidResumeAfterAd(
                rtbRewardedVideoAd: RTBRewardedVideoAd,
                networkName: String
            ) {
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun rewardedVideoAdDidReceiveReward(
                rtbRewardedVideoAd: RTBRewardedVideoAd,
                networkName: String
            ) {
                // The SDK reward callback carries no reward details, so the incentive is reported
                // with null.
                notifyListenerThatUserEarnedIncentive(null)
            }
        }
    }

    /**
     * Until a load succeeds creativeId is null, so this yields "creativeId:null".
     */
    override val additionalInfo: String?
        get() = "creativeId:$creativeId"

    override var price: Ad.Price? = null
        private set

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        val key = GraviteRTBHelper.setUpAndParseKey(adId)
        // An ad id that cannot be parsed fails the load at once and returns false, so no SDK
        // request is made.
        if (key == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: $adId")
            return false
        }
        val configuration =
            RTBRewardedVideoRequestConfiguration(key.placementId, key.bundleId, isMuteVideoAds)
        // The seller id is set only when supply chain data is present; otherwise the configuration
        // keeps its own value.
        supplyChainData?.let { configuration.sellerId = it.accountId }
        targetingInformation?.userTargeting?.let {
            configuration.userTargeting = RTBUserTargeting(
                it.userID,
                GraviteRTBHelper.parseGenderToRTB(it.gender),
                it.keywords,
                it.yearOfBirth
            )
        }
        val rtbRewardedVideoAd = RTBRewardedVideoAd(activity)
        // The delegate is attached before load, so callbacks from this request reach the
        // notifications above.
        rtbRewardedVideoAd.delegate = createListener()
        rtbRewardedVideoAd.load(configuration)
        // The ad is stored after load is called; showInternal depends on this reference.
        rewardedVideoAd = rtbRewardedVideoAd
        return true
    }

    override fun showInternal(): Boolean {
        // The result of the SDK's show on the base class's activity is returned as is; with no
        // stored ad the answer is false.
        rewardedVideoAd?.let { return it.show(activity) }
        return false
    }

    override fun unloadInternal() {
        // Only the reference is dropped; no SDK teardown is called on the ad.
        rewardedVideoAd = null
    }
}
