/*
 * Loads a Display.io banner for the mediation layer and reports the result through the BannerAd
 * listener callbacks. loadInternal resolves a placement id through DisplayIoHelper.
 * handleOnSuccess then picks a placement kind from the requested size, and for MultipleSizes from
 * config.extraInfo, and sends that placement an ad request that carries the targeting. When an ad
 * arrives, the request listener stores its price and ids, builds a request from the ad's nurl,
 * binds the ad's container into a new view and reports the load. The placement fields are the
 * shared state that tells the listener how to bind the ad, and the event listener forwards clicks,
 * shows and closes.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.calsavex.ads.Controller
import com.calsavex.ads.ads.Ad
import com.calsavex.ads.ads.AdUnitType
import com.calsavex.ads.containers.InlineContainer
import com.calsavex.ads.containers.InterscrollerContainer
import com.calsavex.ads.exceptions.DIOError
import com.calsavex.ads.exceptions.DioSdkException
import com.calsavex.ads.listeners.AdEventListener
import com.calsavex.ads.listeners.AdRequestListener
import com.calsavex.ads.placements.BannerPlacement
import com.calsavex.ads.placements.InlinePlacement
import com.calsavex.ads.placements.InterscrollerPlacement
import com.calsavex.ads.placements.MediumRectanglePlacement
import com.calsavex.ads.placements.Placement
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.DisplayIoHelper
import com.taltator.addapptr.internal.http.GetRequest
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper
import com.taltator.addapptr.internal.module.Logger

internal class DisplayIOBanner : BannerAd() {

    /**
     * Holds the ad received for the current load; unloadInternal closes it.
     */
    var loadedAd: Ad? = null
    var interscrollerPlacement: InterscrollerPlacement? = null
    var adView: ViewGroup? = null
    /**
     * Set only for interscroller and inline ads; banner and medium rectangle loads leave it
     * unchanged.
     */
    private var customSize: CustomSize? = null
    private var campaignId: String? = null
    private var creativeId: String? = null
    var inlinePlacement: InlinePlacement? = null
    var bannerPlacement: BannerPlacement? = null
    var mediumRectanglePlacement: MediumRectanglePlacement? = null
    /**
     * Built from the ad's ecpm in USD once an ad is received; null until then.
     */
    private var price: Price? = null

    override fun getBannerView(): View? = adView
    override fun getPrice(): Price? = price

    override fun getCustomSize(): CustomSize? = customSize

    /**
     * Clears the interscroller placement, the view and the ad, but leaves the inline, banner and
     * medium rectangle placement fields as they are.
     */
    override fun unloadInternal() {
        interscrollerPlacement = null
        adView = null
        loadedAd?.close()
        loadedAd = null
    }

    /**
     * Returns true when an ad request was started, not when an ad loaded; the outcome arrives
     * later through the AdRequestListener callbacks.
     */
    override fun loadInternal(
        activity: Activity,
        adId: String,
        size: BannerSize,
        collapsibleBannerPosition: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String
    ): Boolean =
        when (val extractResult = DisplayIoHelper.initializeAndExtractPlacementId(activity, adId)) {
            is ActionResult.Error -> {
                // The helper's error message is passed through and no placement is requested.
                notifyListenerThatAdFailedToLoad(extractResult.message)
                false
            }
            is ActionResult.Success -> handleOnSuccess(size, extractResult.value)
        }

    private fun handleOnSuccess(size: BannerSize, placementId: String): Boolean =
        try {
            when (size) {
                BannerSize.MultipleSizes -> setupMultiSizePlacement(placementId)
                // All three fixed sizes share one path; the placement type the SDK returns, not
                // the requested size, decides between banner and medium rectangle.
                BannerSize.Banner320x53, BannerSize.Banner320x50, BannerSize.Banner300x250 ->
                    setupBanner(placementId)
                else -> {
                    notifyListenerThatAdFailedToLoad("Unsupported size")
                    false
                }
            }
        } catch (exception: DioSdkException) {
            // Placement lookups in both setup paths can throw DioSdkException, and it becomes an
            // ordinary load failure here.
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN,
                    Logger.formatMessage(this, "Exception when getting Display.io placement: ${exception.message}")
                )
            }
            notifyListenerThatAdFailedToLoad("Exception when getting Display.io placement: ${exception.message}")
            false
        }

    /**
     * Targeting is applied on the builder before build, and the listener is attached before
     * requestAd so that the result callbacks reach this object.
     */
    private fun createAdRequest(placement: Placement) {
        placement.newAdRequestBuilder()
            .apply {
                DisplayIoHelper.setupTargeting(this, targetingInformation)
            }
            .build()
            .apply {
                setAdRequestListener(createAdRequestListener())
            }.requestAd()
    }

    /**
     * Only BannerPlacement and MediumRectanglePlacement are accepted; the matching field is
     * remembered so that onAdReceived knows how to bind the ad.
     */
    private fun setupBanner(placementId: String): Boolean {
        val placement = Controller.getInstance().getPlacement(placementId)
        return when (placement) {
            is BannerPlacement -> {
                bannerPlacement = placement
                createAdRequest(placement)
                true
            }
            is MediumRectanglePlacement -> {
                mediumRectanglePlacement = placement
                createAdRequest(placement)
                true
            }
            else -> {
                notifyListenerThatAdFailedToLoad("Display.io return a non-banner placement")
                false
            }
        }
    }

    private fun setupMultiSizePlacement(placementId: String): Boolean {
        // extraInfo must have the form key=value: "type=interscroller" splits into ["type",
        // "interscroller"], while "type=a=b" gives three parts and null extraInfo gives null, and
        // both fail.
        val parameters = config.extraInfo?.split("=")
        return if (parameters == null || parameters.size != 2) {
            notifyListenerThatAdFailedToLoad("Invalid extra info: ($parameters)")
            false
        } else if (parameters[0] == "type" && parameters[1].equals("interscroller", true)) {
            val placement =
                Controller.getInstance().getInlineSubPlacement(placementId, AdUnitType.INTERSCROLLER)
            if (placement is InterscrollerPlacement) {
                interscrollerPlacement = placement
                createAdRequest(placement)
                true
            } else {
                notifyListenerThatAdFailedToLoad("Display.io return a non-interscroller placement")
                false
            }
        } else if (parameters[0] == "type" && parameters[1].equals("inline", true)) {
            val loadedPlacement =
                Controller.getInstance().getInlineSubPlacement(placementId, AdUnitType.INLINE)
            if (loadedPlacement is InlinePlacement) {
                inlinePlacement = loadedPlacement
                createAdRequest(loadedPlacement)
                true
            } else {
                notifyListenerThatAdFailedToLoad("Display.io return a non-inline placement")
                false
            }
        } else {
            notifyListenerThatAdFailedToLoad("Invalid extra info: ($parameters)")
            false
        }
    }

    private fun createAdRequestListener(): AdRequestListener {
        return object : AdRequestListener {
            /**
             * Runs when the SDK delivers an ad; it stores the ad data, binds the view and then
             * reports either a load or a failure.
             */
            override fun onAdReceived(ad: Ad?) {
                loadedAd = ad
                ad?.run {
                    price = Price(this.ecpm.toDouble(), PriceInfo.Currency.USD)
                    nurl?.let {
                        // The ${AUCTION_MIN_TO_WIN} macro in the notice URL is replaced with the
                        // ecpm text; an ecpm of 1.5 puts "1.5" in the URL.
                        GetRequest(it.replace("\${AUCTION_MIN_TO_WIN}", this.ecpm.toString()), null, null)
                    }
                }
                creativeId = ad?.creativeId
                campaignId = ad?.campaignId
                ad?.setEventListener(createEventListener())
                try {
                    // The elvis chain checks the placement fields in this order: interscroller,
                    // inline, banner, medium rectangle.
                    interscrollerPlacement?.run {
                        // If the container is not an InterscrollerContainer, the cast throws, and
                        // the catch below reports that as a load failure.
                        val container = getContainer(ad?.requestId) as InterscrollerContainer
                        // Height and top offset come from the optional network options and are
                        // applied only when set, each converted with toInt.
                        AdNetworkConfigurationsHelper.adNetworkOptions?.displayIOBanner?.interscrollerHeight?.also {
                            container.setInterscrollerHeight(it.toInt())
                        }
                        AdNetworkConfigurationsHelper.adNetworkOptions?.displayIOBanner?.interscrollerTopOffset?.also {
                            container.setInterscrollerOffset(it.toInt())
                        }
                        adView = InlineContainer.getAdView(activity)
                        // Width matches the parent and height wraps the content.
                        customSize = CustomSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        container.bindTo(adView)
                    } ?: inlinePlacement?.run {
                        val container = getContainer(ad?.requestId) as InlineContainer
                        adView = InlineContainer.getAdView(activity)
                        customSize = CustomSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                        container.bindTo(adView)
                    } ?: bannerPlacement?.run {
                        // Banner and medium rectangle containers are bound without a cast and
                        // without setting customSize.
                        val container = getContainer(ad?.requestId)
                        adView = InlineContainer.getAdView(activity)
                        container.bindTo(adView)
                    } ?: mediumRectanglePlacement?.run {
                        val container = getContainer(ad?.requestId)
                        adView = InlineContainer.getAdView(activity)
                        container.bindTo(adView)
                    }
                    // Reached only if binding threw nothing.
                    notifyListenerThatAdWasLoaded()
                } catch (e: Exception) {
                    if (Logger.isLoggable(Log.ERROR)) {
                        Logger.log(
                            Log.ERROR,
                            Logger.formatMessage(this@DisplayIOBanner, "Exception when showing Display.io ad"),
                            e
                        )
                    }
                    notifyListenerThatAdFailedToLoad("Exception when showing Display.io ad: ${e.message}")
                }
            }

            /**
             * Request errors and no-fill both end as a failure; when error is null, the message
             * reads "Ad request failed: null".
             */
            override fun onFailedToLoad(error: DIOError?) {
                notifyListenerThatAdFailedToLoad("Ad request failed: ${error?.message}")
            }

            override fun onNoAds(error: DIOError?) {
                notifyListenerThatAdFailedToLoad("Ad request failed: ${error?.message}")
            }
        }
    }

    override fun getAdditionalInfo(): String {
        // The bidder label holds campaignId; before any ad is received, both values print as null.
        return "bidder:$campaignId creativeId:$creativeId"
    }

    private fun createEventListener(): AdEventListener {
        return object : AdEventListener {
            /**
             * Start, completion and sound toggles are ignored.
             */
            override fun onAdStarted(ad: Ad?) {
                // no-op
            }

            override fun onAdCompleted(ad: Ad?) {
                // no-op
            }

            override fun onSoundToggle(isEnabled: Boolean) {
                // no-op
            }

            override fun onClicked(ad: Ad?) {
                // The pause notice goes out before the click notice on every click.
                notifyListenerPauseForAd()
                notifyListenerThatAdWasClicked()
            }

            override fun onClosed(ad: Ad?) {
                // A close goes through the fallback dismissal path.
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onFailedToShow(ad: Ad?) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(
                        Log.WARN,
                        Logger.formatMessage(
                            this@DisplayIOBanner,
                            "onFailedToShow called after showing the Display.io ad."
                        )
                    )
                }
                // A show failure after display is logged and then handled like a close, as a
                // dismissal.
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onShown(ad: Ad?) {
                // Forwarded as the shown event of the banner.
                notifyListenerThatAdIsShown()
            }
        }
    }
}
