/*
 * Loads and plays a SuperAwesome rewarded video through SAVideoAd's static API, keyed by a
 * placement id. A companion flag lets only one instance hold a loaded video at a time, and
 * unloadInternal releases it. Before each load, any rewarded-video options found in the ad network
 * configuration are pushed into SAVideoAd as global settings. SDK events arrive through an
 * SAInterface and are routed by handleSAEvent to the owning instance's notifications.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.SuperAwesomeOptions
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.SuperAwesomeHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper
import tv.superawesome.lib.sabumperpage.SABumperPage
import tv.superawesome.sdk.publisher.SAEvent
import tv.superawesome.sdk.publisher.SAInterface
import tv.superawesome.sdk.publisher.SAVideoAd

/**
 * RewardedVideo implementation for SuperAwesome
 */
internal class SuperAwesomeRewardedVideo : RewardedVideoAd() {

    /**
     * Null events are dropped; every other event is passed with this instance to the companion's
     * handleSAEvent.
     */
    private fun createSAInterface(): SAInterface {
        return object : SAInterface {
            override fun onEvent(placementId: Int, event: SAEvent?) {
                if (event != null) {
                    handleSAEvent(this@SuperAwesomeRewardedVideo, placementId, event)
                }
            }
        }
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // The flag lives in the companion and is shared by all instances, so a second load fails
        // at once until the holder is unloaded.
        if (rewardedVideoInUse){
            notifyListenerThatAdFailedToLoad("SuperAwesome rewarded video ad already in use")
            return false
        }

        val placementIdResultData = SuperAwesomeHelper.initAndExtractPlacementId(activity, adId)
        if (placementIdResultData is ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(placementIdResultData.message)
            return false
        }

        // The flag is claimed only after the id was extracted, so a failed extraction does not
        // block later loads.
        rewardedVideoInUse = true
        placementId = (placementIdResultData as ActionResult.Success<Int>).value
        SAVideoAd.setConfigurationProduction()

        // Each option is applied only when set; an unset option does not touch SAVideoAd, so a
        // setting made by an earlier load through these static calls stays in effect.
        val superAwesomeOptions = AdNetworkConfigurationsHelper.getAdNetworkOptions()?.superAwesomeOptions
        superAwesomeOptions?.rewardedVideoOptionsOptions?.bumperPageCustomAppName?.let {
            SABumperPage.overrideName(it)
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.bumperPageLogo?.let {
            SABumperPage.overrideLogo(it)
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.parentalGateEnabled?.let {
            SAVideoAd.setParentalGate(it)
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.bumperPageEnabled?.let {
            SAVideoAd.setBumperPage(it)
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.orientation?.let {
            // Each Orientation value maps to exactly one SAVideoAd orientation call.
            when (it) {
                SuperAwesomeOptions.Orientation.PORTRAIT -> SAVideoAd.setOrientationPortrait()
                SuperAwesomeOptions.Orientation.LANDSCAPE -> SAVideoAd.setOrientationLandscape()
                SuperAwesomeOptions.Orientation.ANY -> SAVideoAd.setOrientationAny()
            }
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.closeButtonState?.let {
            // ENABLED_NO_DELAY maps to a separate no-delay enable call rather than to a flag on
            // enableCloseButton.
            when (it) {
                SuperAwesomeOptions.CloseButtonState.ENABLED -> SAVideoAd.enableCloseButton()
                SuperAwesomeOptions.CloseButtonState.DISABLED -> SAVideoAd.disableCloseButton()
                SuperAwesomeOptions.CloseButtonState.ENABLED_NO_DELAY -> SAVideoAd.enableCloseButtonNoDelay()
            }
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.closeButtonAtEnd?.let {
            SAVideoAd.setCloseAtEnd(it)
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.smallClickEnabled?.let {
            SAVideoAd.setSmallClick(it)
        }
        superAwesomeOptions?.rewardedVideoOptionsOptions?.closeButtonWarningEnabled?.let {
            SAVideoAd.setCloseButtonWarning(it)
        }

        // The listener is set before load so that the load events for this placement reach this
        // instance.
        SAVideoAd.setListener(createSAInterface())
        // The user id and keyword map come from the targeting information and are passed as null
        // when there is none.
        SAVideoAd.load(placementIdResultData.value, activity, targetingInformation?.userTargeting?.userID, targetingInformation?.keywordTargetingMap)
        return true
    }

    override fun unloadInternal() {
        // Only an instance that got past id extraction has a placementId. A load rejected because
        // the flag was taken leaves it null, so unloading that instance cannot release another
        // instance's claim.
        if (placementId != null) {
            rewardedVideoInUse = false
        }
        placementId?.let {
            SAVideoAd.removeAd(it)
        }
        placementId = null
    }

    override fun showInternal(): Boolean {
        placementId?.let {
            // Playback starts only when SAVideoAd reports an ad for this placement; otherwise the
            // method returns false and sends no notifications.
            if (SAVideoAd.hasAdAvailable(it)) {
                SAVideoAd.play(it, activity)
                // Pause and shown are signalled right after play is called, not from an SDK event.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
                return true
            }
        }
        return false
    }

    private var placementId: Int? = null

    companion object{
        // only one SuperAwesome rewarded video can be loaded at a time
        private var rewardedVideoInUse = false

        /**
         * Maps SAEvent values to the instance's notifications; any event not listed falls to the
         * empty else branch and is ignored.
         */
        private fun handleSAEvent(
            instance: SuperAwesomeRewardedVideo,
            placementId: Int,
            event: SAEvent
        ) {
            when (event) {
                SAEvent.adLoaded -> instance.notifyListenerThatAdWasLoaded()
                SAEvent.adFailedToLoad -> {
                    instance.notifyListenerThatAdFailedToLoad("Failed to Load")
                }
                SAEvent.adEmpty -> {
                    instance.notifyListenerThatAdFailedToLoad("Ad Empty response.")
                }
                SAEvent.adEnded -> {
                    // user watched the video to the end -> incentive
                    instance.notifyListenerThatUserEarnedIncentive(null)
                }
                // A show failure is reported through the load-failure notification.
                SAEvent.adFailedToShow -> {
                    instance.notifyListenerThatAdFailedToLoad("Failed to Show")
                }
                SAEvent.adClicked -> {
                    instance.notifyListenerThatAdWasClicked()
                }
                else -> {}
            }
        }
    }
}
