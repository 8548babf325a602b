/*
 * Loads one native ad through the GraviteRTB SDK and exposes its text and image fields through the
 * NativeAd interface. loadInternal parses the adId into a bundle id and a placement id, then
 * builds a request configuration with an optional seller id and user targeting and starts the
 * loader. The load delegate stores the ad together with its bid price, bidder and creative id
 * before reporting success. Attaching to a layout installs an interaction delegate and tracks an
 * impression, so clicks and pauses are reported only after attachment.
 */
package com.taltator.addapptr.internal.ad.nativeads

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.ad.NativeAd
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper
import com.melnoto.sdk.RTBBidInfo
import com.melnoto.sdk.RTBNativeAd
import com.melnoto.sdk.RTBNativeAdInteractionDelegate
import com.melnoto.sdk.RTBNativeAdLoadDelegate
import com.melnoto.sdk.RTBNativeAdLoader
import com.melnoto.sdk.RTBNativeAdRequestConfiguration
import com.melnoto.sdk.RTBUserTargeting
import java.io.IOException

internal class GraviteRTBNativeAd : NativeAd() {
    /**
     * isReady and every content getter read this field, so they all return null or false until the
     * load delegate sets it.
     */
    private var loadedNativeAd: RTBNativeAd? = null
    /**
     * Filled from the winning bid's CPM in USD when the ad arrives; it stays null otherwise.
     */
    override var price: Ad.Price? = null
        private set
    override var isExpired: Boolean = false
        private set

    private var bidder: String? = null
    private var creativeId: String? = null

    override val isReady: Boolean
        get() = loadedNativeAd != null

    override val title: String?
        get() = loadedNativeAd?.title

    override val description: String?
        get() = loadedNativeAd?.body

    override val advertiser: String?
        get() = loadedNativeAd?.sponsered

    override val imageUrl: String?
        get() = loadedNativeAd?.imageUrl

    override val iconUrl: String?
        get() = loadedNativeAd?.iconUrl

    override val callToAction: String?
        get() = loadedNativeAd?.callToAction

    /**
     * Built even before a load, so an unloaded ad yields "bidder:null creativeId:null".
     */
    override val additionalInfo: String?
        get() = "bidder:$bidder creativeId:$creativeId"

    override fun attachToLayout(layout: ViewGroup, mainImageView: View?, iconView: View?, ctaView: View?) {
        // The base attachment runs first; only then are the interaction listener installed and the
        // impression recorded.
        super.attachToLayout(layout, mainImageView, iconView, ctaView)
        loadedNativeAd?.listener = createInteractionListener()
        // The impression is tracked against the whole layout, not the individual asset views.
        loadedNativeAd?.trackImpression(layout)
    }

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val key = GraviteRTBHelper.setUpAndParseKey(adId)
        // Null means the adId was not "bundleId:placementId" with a numeric placement. For
        // example, "com.app:42" parses, but "com.app:x" does not, so the failure is reported at
        // once.
        if (key == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: $adId")
            return false
        }

        val loader = RTBNativeAdLoader(activity, createLoadListener())
        val configuration = RTBNativeAdRequestConfiguration(
            placementId = key.placementId,
            bundleId = key.bundleId
        )
        // The seller id is set only when supply chain data exists, taken from its account id.
        supplyChainData?.also {
            configuration.sellerId = it.accountId
        }
        targetingInformation?.also {
            // User targeting is added only if present; a missing or unmapped gender becomes null.
            it.userTargeting?.run {
                configuration.userTargeting = RTBUserTargeting(
                    userId = userID,
                    gender = GraviteRTBHelper.parseGenderToRTB(gender),
                    keywords = keywords,
                    yearOfBirth = yearOfBirth
                )
            }
        }
        loader.load(configuration)
        // True only means the request started; the outcome comes through the load delegate.
        return true
    }

    private fun createLoadListener() = object : RTBNativeAdLoadDelegate {
        override fun nativeAdDidReceiveAd(nativeAd: RTBNativeAd, bidInfo: RTBBidInfo, networkName: String) {
            // The bid data is stored before the ad and before notifying, so the price and
            // additionalInfo are already set when listeners react to the load.
            price = Ad.Price(value = bidInfo.priceCPM, currency = PriceInfo.Currency.USD)
            bidder = bidInfo.bidder
            creativeId = bidInfo.creativeId
            loadedNativeAd = nativeAd
            notifyListenerThatAdWasLoaded()
        }

        override fun nativeAdDidFailToReceiveAd(errorMessage: String, networkName: String) {
            notifyListenerThatAdFailedToLoad(errorMessage)
        }
    }

    private fun createInteractionListener() = object : RTBNativeAdInteractionDelegate {
        // Pauses are forwarded, while resumes are ignored.
        override fun nativeAdDidPauseForAd(nativeAd: RTBNativeAd, networkName: String) {
            notifyListenerPauseForAd()
        }

        override fun nativeAdDidResumeAfterAd(nativeAd: RTBNativeAd, networkName: String) {
            // no-op
        }

        override fun nativeAdDidRecordClick(nativeAd: RTBNativeAd, networkName: String) {
            notifyListenerThatAdWasClicked()
        }
    }
}
