/*
 * Adapts a Mintegral rewarded video handler to RewardedVideoAd. loadInternal resolves the
 * placement and unit IDs through MintegralHelper, then builds a handler with the mute setting and
 * the listener and starts loading. The listener turns Mintegral's video load, show, click and
 * close events into listener notifications. showInternal plays the video only once the handler
 * reports ready, and passes a user ID when one is known.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener

internal class MintegralRewardedVideo : RewardedVideoAd() {
    /**
     * A new handler is built on every successful loadInternal and cleared by unloadInternal;
     * showInternal and getAdditionalInfo read it.
     */
    private var mbRewardedVideoHandler: MBRewardVideoHandler? = null

    private fun createRewardVideoListener(): RewardVideoListener {
        return object : RewardVideoListener {
            /**
             * Only onVideoLoadSuccess counts as loaded, so this success callback is ignored.
             */
            override fun onLoadSuccess(p0: MBridgeIds?) {
                // no-op
            }

            override fun onVideoLoadSuccess(p0: MBridgeIds?) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onVideoLoadFail(p0: MBridgeIds?, p1: String?) {
                notifyListenerThatAdFailedToLoad(p1)
            }

            override fun onAdShow(p0: MBridgeIds?) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onShowFail(p0: MBridgeIds?, p1: String?) {
                // A show failure is reported through the same failure notification used for load
                // errors.
                notifyListenerThatAdFailedToLoad(p1)
            }

            override fun onVideoAdClicked(p0: MBridgeIds?) {
                notifyListenerThatAdWasClicked()
            }

            override fun onVideoComplete(p0: MBridgeIds?) {
                // no-op
            }

            override fun onEndcardShow(p0: MBridgeIds?) {
                // no-op
            }

            override fun onAdClose(p0: MBridgeIds?, p1: RewardInfo?) {
                // A close with no reward info ends here without any notification.
                val rewardInfo: RewardInfo = p1 ?: return
                // The reward is granted only for a completed view, with its name and amount taken
                // straight from Mintegral; for example, a close with isCompleteView false after a
                // skipped video yields no incentive.
                if (rewardInfo.isCompleteView) {
                    notifyListenerThatUserEarnedIncentive(
                        AATKitReward(
                            rewardInfo.rewardName,
                            rewardInfo.rewardAmount
                        )
                    )
                }
            }
        }
    }

    override fun getAdditionalInfo(): String {
        // With no handler the text reads creativeId:null, because the null from the ?. call is
        // written into the template.
        return "creativeId:${mbRewardedVideoHandler?.creativeIdWithUnitId}"
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // An initialization or parsing error is reported to the listener and ends the load with
        // false.
        return when (val result = MintegralHelper.initAndExtractMintegralValues(this.activity.application, adId)) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }

            is ActionResult.Success<MintegralHelper.MintegralValues> -> {
                mbRewardedVideoHandler =
                    MBRewardVideoHandler(this.activity, result.value.placementId, result.value.unitId)
                        .apply {
                            // 1 = muted playback, 2 = playback with sound
                            playVideoMute(if (isMuteVideoAds) 1 else 2)
                            // The listener is attached before load(), so callbacks from this load
                            // reach it.
                            setRewardVideoListener(createRewardVideoListener())
                            load()
                        }
                // True means loading has started; readiness is signalled later by
                // onVideoLoadSuccess.
                true
            }
        }
    }

    override fun showInternal(): Boolean {
        mbRewardedVideoHandler?.let {
            if (it.isReady) {
                // User ID precedence: info?.userId comes first, then the targeting user ID, then a
                // plain show() when neither is set. For example, with info.userId null and a
                // targeting userID set, the targeting ID is passed.
                info?.userId?.let { userId ->
                    it.show(userId)
                } ?: targetingInformation?.userTargeting?.userID?.let { userId ->
                    it.show(userId)
                } ?: run {
                    it.show()
                }
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        mbRewardedVideoHandler = null
    }
}
