/*
 * Loads a demand-only banner for a single instance id and reports its events to the base listener.
 * A companion set shared by all instances stops two banners from loading the same instance id at
 * the same time. loadInternal initializes the SDK through the helper, applies targeting, rejects
 * ids that are already in use and maps the size. It then creates the banner layout, attaches a
 * listener, records the id and loads. unloadInternal destroys the SDK banner for that id and frees
 * the id again.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.IronSourceHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener
import com.ironsource.mediationsdk.logger.IronSourceError

class IronSourceBanner : BannerAd() {

    private companion object {
        /**
         * Lives in the companion object, so it is shared by every IronSourceBanner in the process.
         * An id stays in it from a successful load until unloadInternal.
         */
        val usedInstanceIds = mutableSetOf<String>()
    }

    private var bannerView: ISDemandOnlyBannerLayout? = null
    private var instanceId: String? = null

    override fun getBannerView(): ISDemandOnlyBannerLayout? = bannerView

    private fun createListener() = object : ISDemandOnlyBannerListener {

        override fun onBannerAdLoaded(instanceId: String?) {
            notifyListenerThatAdWasLoaded()
        }

        override fun onBannerAdLoadFailed(instanceId: String?, error: IronSourceError?) {
            notifyListenerThatAdFailedToLoad(error?.errorMessage)
        }

        // A click is reported as a click and then as a pause for the ad, in that order.
        override fun onBannerAdClicked(instanceId: String?) {
            notifyListenerThatAdWasClicked()
            notifyListenerPauseForAd()
        }

        override fun onBannerAdShown(instanceId: String?) {
            // Unused for IronSource banners
        }

        override fun onBannerAdLeftApplication(instanceId: String?) {
            // Unused for IronSource banners
        }

    }

    override fun loadInternal(
        activity: Activity,
        adId: String,
        size: BannerSize,
        collapsibleBannerPosition: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String
    ): Boolean {
        // An ActionResult.Error from initialization is passed to the listener and ends the load.
        // Only a Success yields the instance id.
        val instanceId = when (val result = IronSourceHelper.initAndExtractInstanceId(activity, adId)) {
            is ActionResult.Success -> result.value
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }
        }

        IronSourceHelper.setupTargeting(targetingInformation)

        // A second banner asking for an id that is still in use fails at once, without touching
        // the first banner's SDK state.
        if (usedInstanceIds.contains(instanceId)) {
            notifyListenerThatAdFailedToLoad("ironSource banner ad already in use for instanceId: $instanceId")
            return false
        }

        val bannerSize: ISBannerSize
        when (size) {
            BannerSize.Banner320x53,
            BannerSize.Banner320x50 -> bannerSize = ISBannerSize.BANNER
            BannerSize.Banner300x250 -> bannerSize = ISBannerSize.RECTANGLE
            else -> {
                notifyListenerThatAdFailedToLoad("unsupported size")
                return false
            }
        }

        IronSource.setUserId(null)
        setBannerView(IronSource.createBannerForDemandOnly(activity, bannerSize))

        bannerView?.setBannerDemandOnlyListener(createListener())
        this.instanceId = instanceId
        // The id is marked as used only after all checks pass, so a failed early return never
        // leaves an id blocked.
        usedInstanceIds.add(instanceId)
        IronSource.loadISDemandOnlyBanner(activity, bannerView, instanceId)
        return true
    }

    fun setBannerView(bannerView: ISDemandOnlyBannerLayout?) {
        this.bannerView = bannerView
    }

    override fun unloadInternal() {
        // When a load never reached the point of storing an id, instanceId is null and nothing is
        // destroyed or removed.
        instanceId?.let {
            IronSource.destroyISDemandOnlyBanner(it)
            usedInstanceIds.remove(it)
        }
        instanceId = null
    }
}
