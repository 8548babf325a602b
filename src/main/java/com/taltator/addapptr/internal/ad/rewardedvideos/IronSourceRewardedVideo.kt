/*
 * Serves ironSource demand-only rewarded video, where the SDK calls back with only an instance id
 * through a single listener shared by the whole process. For that reason, the companion keeps a
 * map from instance id to the ad that has claimed it, and every callback is routed through that
 * map. loadInternal gets the instance id from the helper, applies targeting and asks the Loader to
 * claim the id. A second ad asking for an id that is already claimed fails to load. The claim is
 * released by unloadInternal, and the SDK's close callback calls unloadInternal itself, which
 * frees the id for the next ad.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.IronSourceHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener
import com.ironsource.mediationsdk.logger.IronSourceError

class IronSourceRewardedVideo : RewardedVideoAd() {

    private var instanceId: String? = null

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean =
        when (val result = IronSourceHelper.initAndExtractInstanceId(activity, adId)) {
            is ActionResult.Error -> {
                // An init or key parsing error fails the load with the helper's message.
                notifyListenerThatAdFailedToLoad(result.message)
                false
            }
            is ActionResult.Success -> {
                val instanceId = result.value
                IronSourceHelper.setupTargeting(targetingInformation, info)
                // instanceId is stored only when the claim succeeds, so a rejected ad cannot
                // release another ad's claim when it is unloaded.
                if (loader.loadRV(activity, instanceId, this)) {
                    this.instanceId = instanceId
                    true
                } else {
                    false
                }
            }
        }

    override fun showInternal(): Boolean =
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
            IronSource.showISDemandOnlyRewardedVideo(instanceId)
            true
        } else {
            false
        }

    override fun unloadInternal() {
        // Removing the claim stops later SDK callbacks for this id from reaching this ad.
        instanceId?.let {
            loader.unload(it)
        }
        instanceId = null
    }

    /**
     * Claims and releases instance ids in the shared usedInstances map.
     */
    class Loader {

        fun loadRV(
            activity: Activity,
            instanceId: String,
            ironSourceRewardedVideo: IronSourceRewardedVideo
        ): Boolean {
            // At most one ad can hold an instance id; a free id is claimed before any SDK call.
            return if (usedInstances[instanceId] == null) {
                usedInstances[instanceId] = ironSourceRewardedVideo
                // If the SDK already has an ad cached for this id, loading is reported at once and
                // no new request is made.
                if (IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
                    ironSourceRewardedVideo.notifyListenerThatAdWasLoaded()
                } else {
                    IronSource.loadISDemandOnlyRewardedVideo(activity, instanceId)
                }
                true
            } else {
                ironSourceRewardedVideo.notifyListenerThatAdFailedToLoad("ironSource RV ad already in use for instanceId: $instanceId")
                false
            }
        }

        fun unload(instanceId: String) {
            usedInstances.remove(instanceId)
        }
    }

    companion object {

        /**
         * All companion state is shared by every IronSourceRewardedVideo in the process.
         */
        private val loader = Loader()

        // ironSource instance ids mapped to the ad currently using them
        private val usedInstances = mutableMapOf<String, IronSourceRewardedVideo>()
        private val ironSourceListener: ISDemandOnlyRewardedVideoListener =
            object : ISDemandOnlyRewardedVideoListener {

                override fun onRewardedVideoAdLoadSuccess(instanceId: String) {
                    usedInstances[instanceId]?.notifyListenerThatAdWasLoaded()
                }

                override fun onRewardedVideoAdLoadFailed(instanceId: String, error: IronSourceError?) {
                    // A null error passes a null message on to the failure notification.
                    usedInstances[instanceId]?.notifyListenerThatAdFailedToLoad(error?.errorMessage)
                }

                override fun onRewardedVideoAdOpened(instanceId: String) {
                    usedInstances[instanceId]?.notifyListenerPauseForAd()
                    usedInstances[instanceId]?.notifyListenerThatAdIsShown()
                }

                override fun onRewardedVideoAdShowFailed(instanceId: String, error: IronSourceError?) {
                    if (Logger.isLoggable(Log.ERROR)) {
                        Logger.log(
                            Log.ERROR,
                            Logger.formatMessage("IronSourceRewardedVideo", "Failed to show ad for instanceId: $instanceId, error: $error")
                        )
                    }

                    // A show failure is logged and then reported as a dismissal, so the ad's
                    // display flow still comes to an end.
                    usedInstances[instanceId]?.fallbackNotifyListenerThatAdWasDismissed()
                }

                override fun onRewardedVideoAdClicked(instanceId: String) {
                    usedInstances[instanceId]?.notifyListenerThatAdWasClicked()
                }

                override fun onRewardedVideoAdRewarded(instanceId: String) {
                    usedInstances[instanceId]?.notifyListenerThatUserEarnedIncentive(null)
                }

                override fun onRewardedVideoAdClosed(instanceId: String) {
                    // Closing releases the claim, so any further callbacks for this id find no ad
                    // and are ignored.
                    usedInstances[instanceId]?.unloadInternal()
                }
            }

        init {
            // Runs once when the class is initialised, so the shared listener is registered before
            // any ad can load.
            IronSource.setISDemandOnlyRewardedVideoListener(ironSourceListener)
        }
    }
}
