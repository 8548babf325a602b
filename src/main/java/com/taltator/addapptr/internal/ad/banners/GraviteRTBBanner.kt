/*
 * Loads a real-time-bidding banner through the RTB SDK: loadInternal parses the ad id into a key,
 * maps the requested BannerSize to an SDK size, builds a request configuration with optional
 * seller id and user targeting, creates bidding adapters from the config's extra info and wraps
 * them in an RTBRequestConfigManager. It then attaches a delegate to a new RTBBannerView and
 * starts the load. The delegate callbacks store the winning price, bidder and creative id, report
 * success or failure per network to the config manager, and forward events to the base listener.
 * pause, resume and unload are passed on to the stored adapters.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Size
import android.view.View
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper
import com.taltator.addapptr.internal.ad.networkhelpers.bidderconfigmanager.RTBRequestConfigManager
import com.taltator.addapptr.internal.config.AdConfig
import com.melnoto.sdk.RTBBannerRequestConfiguration
import com.melnoto.sdk.RTBBannerSize
import com.melnoto.sdk.RTBBannerView
import com.melnoto.sdk.RTBBannerViewDelegate
import com.melnoto.sdk.RTBBidInfo
import com.melnoto.sdk.RTBUserTargeting
import com.melnoto.sdk.protocols.RTBDSPBannerProtocol
import java.io.IOException

internal class GraviteRTBBanner : BannerAd() {

    /**
     * Kept after load so that pause, resume and unloadInternal can reach the same adapter
     * instances that were handed to the banner view.
     */
    private var adapters: List<RTBDSPBannerProtocol>? = null
    private var banner: RTBBannerView? = null
    private var configManager: RTBRequestConfigManager? = null
    private var creativeId: String? = null
    /**
     * Filled only by a successful bid, so getPrice returns null until the delegate reports a
     * received ad.
     */
    private var price: Ad.Price? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun createListener(): RTBBannerViewDelegate {
        return object : RTBBannerViewDelegate {
            override fun bannerViewDidReceiveAd(
                bannerView: RTBBannerView,
                bidInfo: RTBBidInfo,
                networkName: String
            ) {
                // The price, winning bidder and creative id are all stored before the listener is
                // notified, so getPrice and getAdditionalInfo already return this bid's values
                // when the listener reacts to the load.
                price = Ad.Price(bidInfo.priceCPM, PriceInfo.Currency.USD)
                configManager?.didLoadAd(networkName, bidInfo.bidder)
                creativeId = bidInfo.creativeId
                notifyListenerThatAdWasLoaded()
            }

            override fun bannerViewDidFailToReceiveAd(
                bannerView: RTBBannerView,
                error: String,
                networkName: String
            ) {
                // Load failures and render failures are handled the same way: the config manager
                // records a failure for that network, then the listener gets the error text.
                configManager?.didFailToLoad(networkName)
                notifyListenerThatAdFailedToLoad(error)
            }

            override fun bannerViewDidResumeAfterAd(bannerView: RTBBannerView, networkName: String) {
                // Unused
            }

            override fun bannerViewDidPauseForAd(bannerView: RTBBannerView, networkName: String) {
                notifyListenerPauseForAd()
            }

            override fun bannerViewDidFailToRender(error: String, networkName: String) {
                configManager?.didFailToLoad(networkName)
                notifyListenerThatAdFailedToLoad(error)
            }

            override fun bannerViewDidRecordClick(bannerView: RTBBannerView, networkName: String) {
                notifyListenerThatAdWasClicked()
            }
        }
    }

    /**
     * Builds adapters from extra info such as "admobBiddingKey=abc|x=y": the text is split on "|",
     * then each part on "=". Only parts with exactly one "=" count, so "a=b=c" is skipped, and
     * only the admobBiddingKey key creates an AdMobDSPBanner. Null extra info or unknown keys give
     * an empty list, and a repeated key gives one adapter per entry.
     */
    private fun getDSPAdapters(activity: Activity, size: Size, waterfallId: String): List<RTBDSPBannerProtocol> {
        val extraInfo = config.extraInfo
        val extraInfoList = extraInfo?.split("|")

        val adapterList = mutableListOf<RTBDSPBannerProtocol>()

        extraInfoList?.forEach { extraInfoPart ->
            val infoList = extraInfoPart.split("=")
            if (infoList.size == 2) {
                val key = infoList[0]
                val value = infoList[1]
                when (key) {
                    "admobBiddingKey" -> {
                        adapterList.add(AdMobDSPBanner().apply {
                            setAdID(value)
                        })
                    }
                }
            }
        }

        // Every adapter gets the same request id, activity and pixel size, so all of them bid for
        // the slot the RTB banner requests.
        adapterList.forEach {
            it.requestId = waterfallId
            it.activity = activity
            it.bannerSize = size
        }

        return adapterList
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun getAdditionalInfo(): String {
        // A missing config manager or creative id appears as the text "null" in this string.
        return "bidder:${configManager?.currentBidderName} creativeId:$creativeId"
    }

    override fun getBannerView(): View? = banner

    override fun getConfigForReporting(): AdConfig? = configManager?.config

    override fun getPrice(): Ad.Price? = price

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun loadInternal(
        activity: Activity,
        adId: String,
        size: BannerSize,
        collapsibleBannerPosition: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String
    ): Boolean {
        // A key that cannot be parsed reports a failure to the listener and returns false before
        // any view or adapter is created.
        val rtbKey = GraviteRTBHelper.setUpAndParseKey(adId)
        if (rtbKey == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: $adId")
            return false
        }

        val rtbBannerSize: RTBBannerSize
        // Both 320-wide phone sizes share one SDK size. Any size not listed reports "unsupported
        // size" and stops the load.
        when (size) {
            BannerSize.Banner320x53,
            BannerSize.Banner320x50 -> rtbBannerSize = RTBBannerSize.banner320x50
            BannerSize.Banner768x90 -> rtbBannerSize = RTBBannerSize.banner728x90
            BannerSize.Banner300x250 -> rtbBannerSize = RTBBannerSize.banner300x250
            else -> {
                notifyListenerThatAdFailedToLoad("unsupported size")
                return false
            }
        }

        val requestConfiguration = RTBBannerRequestConfiguration(rtbKey.placementId, rtbKey.bundleId)
        // The seller id is set only when supply chain data is present, and user targeting only
        // when targeting information has a user part.
        supplyChainData?.let { requestConfiguration.sellerId = it.accountId }
        targetingInformation?.userTargeting?.let {
            requestConfiguration.userTargeting =
                RTBUserTargeting(it.userID, GraviteRTBHelper.parseGenderToRTB(it.gender), it.keywords, it.yearOfBirth)
        }

        val dspAdapters = getDSPAdapters(
            activity = activity,
            size = Size(rtbBannerSize.width, rtbBannerSize.height),
            waterfallId = waterfallId
        )
        adapters = dspAdapters

        // Created before the banner loads, because the delegate callbacks report to configManager
        // and would skip that reporting while it is null.
        configManager = RTBRequestConfigManager(
            config,
            dspAdapters
        )

        val banner = RTBBannerView(activity)
        banner.setBannerSize(rtbBannerSize)
        // The delegate and adapters are set before load, so no early callback is lost.
        banner.delegate = createListener()
        banner.setDspAdapters(adapters)
        banner.load(requestConfiguration)

        // getBannerView returns this view only after load has been started. A failed early return
        // leaves it null.
        this.banner = banner
        return true
    }

    override fun pause() {
        // Adapters are paused before the base class, and resume runs in the reverse order, so the
        // base class is active whenever the adapters are.
        adapters?.forEach { it.pause() }
        super.pause()
    }

    override fun resume(activity: Activity) {
        super.resume(activity)
        adapters?.forEach { it.resume(activity) }
    }

    override fun unloadInternal() {
        // Only the view reference and the adapters are released here. price, creativeId and
        // configManager keep the values from the last load.
        banner = null
        adapters?.forEach { it.unload() }
    }
}
