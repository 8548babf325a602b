/*
 * Requests a native ad through AdRequester and turns the returned JSON markup into an RTBNativeAd
 * for the delegate. The init block attaches a listener to the requester. On success, the listener
 * puts the bid price into the markup and trackers, builds RTBBidInfo, parses the assets, and
 * reports either the ad or a parse failure. On error, it forwards the message. load sends the
 * request at once, or queues it in RtbConsentHelper.pendingActions while that helper is not
 * initialized.
 */
package com.melnoto.sdk

import android.content.Context
import android.util.Log
import ad.callbacks.ResponseStore
import app.consent.RtbConsentHelper
import core.ContextProvider
import logging.Logger2
import model.AdResponse
import org.json.JSONObject
import org.json.JSONTokener
import request.AdRequester
import request.EndcardClickListener

/**
 * The RTBNativeAdLoader class is used to load and fetch RTB native ads.
 * @see RTBNativeAdLoadDelegate
 *
 * @param context Android application Context
 * @param loadListener the delegate object which implements the RTBNativeAdLoadDelegate listener methods.
 */
class RTBNativeAdLoader(context: Context, val loadListener: RTBNativeAdLoadDelegate) {

    companion object {
        private val tag2: String
            get() {
                return "RTBNativeAdLoader"
            }
    }

    /**
     * Handle passed to Logger2.withTag for every message this loader logs.
     */
    private val logger2 = ResponseStore(20)
    private val adRequester = AdRequester(0)

    /**
     * Sent with every delegate callback, whether the load succeeded or failed.
     */
    private val networkName: String
        get() = "SampleNetwork"

    init {
        val requestListener = object : EndcardClickListener {
            // Request errors are logged at debug level and passed to the delegate unchanged.
            override fun requestDidFail(errorMessage: String) {
                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.withTag(logger2, "Native ad failed to load with error: " + errorMessage))
                }
                loadListener.nativeAdDidFailToReceiveAd(errorMessage, networkName)
            }

            override fun requestDidSuccess(response: AdResponse) {
                // Every ${AUCTION_PRICE} in the markup and trackers is replaced with the price's
                // string form before parsing, so the parsed link and trackers carry the price. For
                // example, a price printing as 1.5 turns "p=${AUCTION_PRICE}" into "p=1.5". Null
                // trackers stay null.
                response.markup = response.markup.replace("\${AUCTION_PRICE}", response.price.toString())
                response.impressionTracker = response.impressionTracker?.replace("\${AUCTION_PRICE}", response.price.toString())
                response.clickTracker = response.clickTracker?.replace("\${AUCTION_PRICE}", response.price.toString())

                // A missing bidder becomes an empty string rather than null.
                val rtbBidInfo = RTBBidInfo(response.price, response.bidder ?: "", response.creativeId, response.campaignId)

                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.withTag(logger2, "Native ad did load with bid: " + rtbBidInfo))
                }

                // A null result means the markup could not be parsed, so the delegate gets a fixed
                // failure message instead of an ad.
                val rtbNativeAd = parseNativeAdAssets(response.markup, response.clickTracker, response.impressionTracker)
                if (rtbNativeAd != null) {
                    loadListener.nativeAdDidReceiveAd(rtbNativeAd, rtbBidInfo, networkName)
                } else {
                    loadListener.nativeAdDidFailToReceiveAd("Failed to parse native ad response", networkName)
                }
            }
        }
        ContextProvider.initialize(context.applicationContext)
        // Set during construction, so the callbacks are in place before any load can run.
        adRequester.listener = requestListener
    }

    /**
     * Returns null instead of throwing. Invalid JSON, or a missing link, link.url,
     * link.clicktrackers, imptrackers, assets or asset id, ends up in the catch below.
     */
    private fun parseNativeAdAssets(markup: String?, clickEventTrackers: String?, impressionTrackers: String?): RTBNativeAd? {
        return try {
            val clickTrackers = ArrayList<String>()
            val impTrackers = ArrayList<String>()
            // The tracker from the response, when present, comes first in each list, ahead of the
            // ones listed in the markup.
            clickEventTrackers?.let { clickTrackers.add(it) }
            impressionTrackers?.let { impTrackers.add(it) }

            val jsonObject = JSONObject(JSONTokener(markup))
            val link = jsonObject.getJSONObject("link")
            val linkURL = link.getString("url")

            val clickTrackersJsonArray = link.getJSONArray("clicktrackers")
            for (i in 0 until clickTrackersJsonArray.length()) {
                clickTrackers.add(clickTrackersJsonArray.getString(i))
            }

            val impTrackersJsonArray = jsonObject.getJSONArray("imptrackers")
            for (i in 0 until impTrackersJsonArray.length()) {
                impTrackers.add(impTrackersJsonArray.getString(i))
            }

            val assetsCollection = jsonObject.getJSONArray("assets")

            var title: String? = null
            var callToAction: String? = null
            var text: String? = null
            var iconImageURLString: String? = null
            var coverImageURLString: String? = null
            var rating: Int? = null
            var sponsored: String? = null

            // Assets with unlisted ids are ignored, and a repeated id overwrites the earlier
            // value. An asset without its sub-object leaves its field null. A sub-object that
            // lacks its key throws and fails the whole ad.
            for (j in 0 until assetsCollection.length()) {
                val asset = assetsCollection.getJSONObject(j)

                // Asset ids of the native ad markup
                when (asset.getInt("id")) {
                    1 -> title = asset.optJSONObject("title")?.getString("text")
                    7 -> callToAction = asset.optJSONObject("data")?.getString("value")
                    4 -> text = asset.optJSONObject("data")?.getString("value")
                    2 -> iconImageURLString = asset.optJSONObject("img")?.getString("url")
                    3 -> coverImageURLString = asset.optJSONObject("img")?.getString("url")
                    // A non-numeric rating becomes null instead of failing the parse: "4" gives 4,
                    // while "4.5" gives null.
                    5 -> rating = asset.optJSONObject("data")?.getString("value")?.let { it.toIntOrNull() }
                    8 -> sponsored = asset.optJSONObject("data")?.getString("value")
                }
            }

            RTBNativeAd(title, callToAction, text, iconImageURLString, coverImageURLString, rating, sponsored, linkURL, clickTrackers, impTrackers)
        } catch (exception: Exception) {
            if (Logger2.isLoggable(Log.DEBUG)) {
                Logger2.logWithThrowable(Log.DEBUG, Logger2.withTag(logger2, "Native ad failed to parse assets"), exception)
            }
            null
        }
    }

    /**
     * Method to load an RTBNativeAd
     *
     * @param configuration The configuration object used for specifying targeting parameters for an ad request
     */
    fun load(configuration: RTBNativeAdRequestConfiguration) {
        // Wrapped in a lambda so the same request can either run now or be stored for later.
        val loadAction: () -> Unit = { adRequester.load(configuration) }
        // Runs the request now if the SDK is initialized, otherwise queues it
        synchronized(RtbConsentHelper) {
            // The check and the enqueue share one lock on RtbConsentHelper. The flag cannot change
            // between them, provided code that sets it locks the same object.
            if (RtbConsentHelper.isInitialized) {
                loadAction()
            } else {
                // Only stored here; this class does not send the queued request.
                RtbConsentHelper.pendingActions.add(loadAction)
            }
        }
    }

}
