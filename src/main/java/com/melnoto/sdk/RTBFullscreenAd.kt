/*
 * Loads and presents a fullscreen auction ad. load() gathers signals from the DSP adapters and
 * then runs a request. Its listener either hands the winning markup to the adapter whose bidder
 * name matches, or keeps the response for the built-in fullscreen activity. show() then uses
 * whichever path is ready: the adapter that reported a loaded ad, or an activity started with the
 * stored markup, which reports clicks and closing back through local broadcasts. response,
 * loadedAdapter, activity and the receiver are the shared state, and a non-null response blocks
 * new loads until show() or a failure clears it.
 */
package com.melnoto.sdk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity
import com.melnoto.sdk.protocols.RTBBidderExtraInfo
import com.melnoto.sdk.protocols.RTBDSPInterstitialDelegate
import com.melnoto.sdk.protocols.RTBDSPInterstitialProtocol

import core.ApplicationInitializer
import core.TaggedTask

import logging.Logger2

import model.AdResponse

import request.DeferredAction
import request.RequestListener

import util.Strings

class RTBFullscreenAd(context: Context) {
    private val logger =
            TaggedTask { "RTBFullscreenAd" }

    /**
     * Runs the ad request and reports its outcome to the listener installed in init.
     */
    private val requestClient = DeferredAction(0)
    /**
     * Used to move request callbacks, adapter rendering and some delegate notifications onto the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Winning response kept between load and show; while it is non-null, load() refuses to start
     * another request.
     */
    private var response: AdResponse? = null
    /**
     * Activity the broadcast receiver was registered on; it and broadcastReceiver are cleared
     * together in tryUnregisterReceiver.
     */
    private var activity: Activity? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Copied from the configuration on each load and passed to the fullscreen activity as an
     * extra.
     */
    private var forceCloseButton = false
    /**
     * Set only when an adapter reports a loaded ad; show() prefers it over the built-in activity.
     */
    private var loadedAdapter: RTBDSPInterstitialProtocol? = null
    private val signalCollector =
            RTBDSPSignalCollector()

    /**
     * Receives load, failure, click, pause and resume events; while null, those events are
     * dropped.
     */
    var delegate: RTBFullscreenDelegate? = null
    var dspAdapters: List<RTBDSPInterstitialProtocol>? = null
        set(value) {
            field = value
            // Every adapter in the new list reports its events through interactionDelegate, which
            // forwards them to delegate.
            dspAdapters?.forEach { adapter -> adapter.setAdDelegate(interactionDelegate) }
        }

    init {
        context.applicationContext.run {
            // Initialization uses the application context rather than the context that was passed
            // in.
            ApplicationInitializer.instance.initialize(this)
        }

        requestClient.listener =
                object : RequestListener {
                    override fun requestDidSuccess(response: AdResponse) {
                        val bidder = response.bidder
                        val price = response.price

                        if (Logger2.isLoggable(Log.DEBUG)) {
                            Logger2.log(Log.DEBUG, Logger2.format(logger, "Ad request success!"))
                        }

                        // Substitute the winning price into the auction macro
                        response.markup = Strings.replace(response.markup, "\${AUCTION_PRICE}", price.toString())
                        // Stored before dispatch, so load() stays blocked and show() can find the
                        // ad even while an adapter is still rendering it.
                        this@RTBFullscreenAd.response = response

                        // Cleared so an adapter from an earlier load is not shown; it is set again
                        // only when the chosen adapter reports success.
                        loadedAdapter = null
                        // Picks the first adapter whose bidder name equals the winning bidder; for
                        // example, a response from bidder X goes to the adapter named X, and the
                        // delegate hears of success only after that adapter calls back.
                        dspAdapters?.firstOrNull { adapter -> adapter.bidderName == bidder }?.let { adapter ->
                            if (Logger2.isLoggable(Log.DEBUG)) {
                                Logger2.log(Log.DEBUG, Logger2.format(logger, "Will pass the ad to $bidder"))
                            }

                            // The bidder payload gets the same price substitution as the markup,
                            // e.g. a price of 1.5 becomes the text 1.5; it stays null when the
                            // response has no payload.
                            val externalMarkup = response.bidderPayload?.run {
                                Strings.replace(this, "\${AUCTION_PRICE}", price.toString())
                            }

                            mainHandler.post {
                                adapter.renderCreative(
                                        response.markup,
                                        RTBBidderExtraInfo(response.extraData, externalMarkup)
                                )
                            }
                        } ?: run {
                            // No matching adapter means the built-in activity will show the
                            // markup, so success is reported right away with the bid details; a
                            // null bidder becomes an empty string.
                            val bidInfo = RTBBidInfo(
                                    price,
                                    bidder ?: "",
                                    response.creativeId,
                                    response.campaignId
                            )
                            mainHandler.post {
                                delegate?.fullscreenAdDidReceiveAd(
                                        this@RTBFullscreenAd,
                                        bidInfo = bidInfo,
                                        networkName = "Gravite"
                                )
                            }
                        }
                    }

                    override fun requestDidFail(errorMessage: String) {
                        if (Logger2.isLoggable(Log.DEBUG)) {
                            Logger2.log(Log.DEBUG, Logger2.format(logger, "Failure: $errorMessage"))
                        }
                        // Clearing both fields lets the next load() proceed.
                        response = null
                        loadedAdapter = null

                        mainHandler.post {
                            delegate?.fullscreenAdDidFailToReceiveAd(
                                    this@RTBFullscreenAd,
                                    errorMessage = errorMessage,
                                    networkName = "Gravite"
                            )
                        }
                    }
                }
    }

    /**
     * Forwards adapter events to delegate on the calling thread, unlike the request callbacks,
     * which are posted to the main thread.
     */
    private val interactionDelegate = object : RTBDSPInterstitialDelegate {
        override fun dspAdViewDidRecordClick(ad: RTBDSPInterstitialProtocol, networkName: String) {
            if (Logger2.isLoggable(Log.DEBUG)) {
                Logger2.log(Log.DEBUG, Logger2.format(logger, "for DSP adapter with name: $networkName"))
            }

            delegate?.fullscreenAdDidRecordClick(this@RTBFullscreenAd, networkName = networkName)
        }

        override fun dspAdViewDidReceiveAd(ad: RTBDSPInterstitialProtocol, networkName: String) {
            // Built from the stored response; if it has been cleared, price falls back to 0 and
            // bidder to an empty string.
            val bidInfo = RTBBidInfo(
                    response?.price ?: 0f,
                    response?.bidder ?: "",
                    response?.creativeId,
                    response?.campaignId
            )

            if (Logger2.isLoggable(Log.DEBUG)) {
                Logger2.log(
                        Log.DEBUG,
                        Logger2.format(logger, "ad loaded for DSP adapter with name: $networkName and bid info: $bidInfo")
                )
            }

            // Marks this adapter as the one show() will use.
            loadedAdapter = ad

            delegate?.fullscreenAdDidReceiveAd(
                    this@RTBFullscreenAd,
                    bidInfo = bidInfo,
                    networkName = networkName
            )
        }

        override fun dspAdViewDidFailToReceiveAd(ad: RTBDSPInterstitialProtocol, errorMessage: String, networkName: String) {
            if (Logger2.isLoggable(Log.DEBUG)) {
                Logger2.log(
                        Log.DEBUG,
                        Logger2.format(logger, "error: $errorMessage - for DSP adapter with name: $networkName")
                )
            }
            // Dropping the response allows a new load.
            response = null
            loadedAdapter = null

            delegate?.fullscreenAdDidFailToReceiveAd(
                    this@RTBFullscreenAd,
                    errorMessage = errorMessage,
                    networkName = networkName
            )
        }

        override fun dspAdViewDidPauseForAd(ad: RTBDSPInterstitialProtocol, networkName: String) {
            if (Logger2.isLoggable(Log.DEBUG)) {
                Logger2.log(Log.DEBUG, Logger2.format(logger, "for DSP adapter with name: $networkName"))
            }

            delegate?.fullscreenAdDidPauseForAd(this@RTBFullscreenAd, networkName = networkName)
        }

        override fun dspAdViewDidResumeAfterAd(ad: RTBDSPInterstitialProtocol, networkName: String) {
            if (Logger2.isLoggable(Log.DEBUG)) {
                Logger2.log(Log.DEBUG, Logger2.format(logger, "for DSP adapter with name: $networkName"))
            }

            delegate?.fullscreenAdDidResumeAfterAd(this@RTBFullscreenAd, networkName = networkName)
        }
    }

    /**
     * When an adapter is loaded, its own result is returned and both fields are cleared so the ad
     * is shown once; otherwise it falls back to the built-in activity, which needs a stored
     * response.
     */
    fun show(activity: Activity): Boolean = loadedAdapter?.let { adapter ->
        adapter.show(activity).also {
            loadedAdapter = null
            response = null
        }
    } ?: createAndStartActivity(activity)

    private fun createAndStartActivity(activity: Activity): Boolean {
        // Without a stored response, nothing is registered or started and false is returned.
        val response = response ?: run {
            if (Logger2.isLoggable(Log.DEBUG)) {
                Logger2.log(Log.DEBUG, Logger2.format(logger, "Cannot show fullscreen, ad not loaded"))
            }
            return false
        }

        // Registered before the activity starts so its click and finish broadcasts can be
        // received; a new receiver is made for each show.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Ignores deliveries after tryUnregisterReceiver has cleared the field.
                if (broadcastReceiver == null || intent.action == null) {
                    return
                }

                intent.action?.run {
                    when (this) {
                        "MRAID_AD_CLICKED" ->
                            mainHandler.post {
                                delegate?.fullscreenAdDidRecordClick(
                                        this@RTBFullscreenAd,
                                        networkName = "Gravite"
                                )
                            }
                        "MRAID_FULLSCREEN_ACTIVITY_FINISH" -> {
                            // Unregisters so the receiver and host activity are not held after the
                            // ad closes, then reports the resume.
                            tryUnregisterReceiver()

                            delegate?.fullscreenAdDidResumeAfterAd(this@RTBFullscreenAd, networkName = "Gravite")
                        }
                    }
                }
            }
        }

        val intentFilter = IntentFilter().apply {
            addAction("MRAID_AD_CLICKED")
            addAction("MRAID_FULLSCREEN_ACTIVITY_FINISH")
        }

        // From Android 13 on, the receiver is registered as not exported, so only this app can
        // deliver these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(broadcastReceiver, intentFilter)
        }

        this.activity = activity

        val intent = Intent(this.activity, RTBFullscreenActivity::class.java).apply {
            // The markup goes through a static field on the activity class, not through the intent
            // extras.
            RTBFullscreenActivity.page = response.markup
        }

        intent.apply {
            // The close button delay and the forced close flag travel as extras for the activity
            // to read.
            putExtra("Close_button_delay", response.closeButtonDelay)
            putExtra("Force_native_close_button", forceCloseButton)
        }

        this.activity?.startActivity(intent)
        // The pause callback is posted, so it reaches the delegate after show() has returned true.
        mainHandler.post {
            delegate?.fullscreenAdDidPauseForAd(this@RTBFullscreenAd, networkName = "Gravite")
        }
        // Cleared once the activity is started, so a second show() returns false and load() may
        // run again.
        this.response = null

        return true
    }

    /**
     * Unregisters from the activity the receiver was registered on; the IllegalArgumentException
     * Android throws for a receiver that is not registered is only logged.
     */
    private fun tryUnregisterReceiver() {
        activity?.let { context ->
            broadcastReceiver?.let { receiver ->
                try {
                    context.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    if (Logger2.isLoggable(Log.DEBUG)) {
                        Logger2.log(Log.DEBUG, Logger2.format(logger, "Broadcast receiver already unregistered!"))
                    }
                }
            }
        }
        // Both fields are cleared even when unregistering failed or nothing was registered.
        activity = null
        broadcastReceiver = null
    }

    /**
     * Returns true when the request was started, not when an ad arrived; the outcome comes through
     * delegate.
     */
    fun load(configuration: RTBFullscreenRequestConfiguration): Boolean {
        // An ad that has not been shown blocks new loads until show() or a failure clears
        // response.
        if (response != null) {
            if (Logger2.isLoggable(Log.ERROR)) {
                Logger2.log(
                        Log.ERROR,
                        Logger2.format(
                                logger,
                                "Cannot load a new ad when ad is already loaded, to present the ad call show(activity) method."
                        )
                )
            }
            return false
        }

        if (Logger2.isLoggable(Log.DEBUG)) {
            Logger2.log(
                    Log.DEBUG,
                    Logger2.format(
                            logger,
                            "Will load with placementId: ${configuration.placementId}, for appId: ${configuration.bundleId}"
                    )
            )
        }

        forceCloseButton = configuration.forceCloseButtonForMraid

        // The request is built and executed only in the callback after signals are collected; if
        // createRequest returns null, nothing runs and no delegate callback follows.
        signalCollector.collectSignal(dspAdapters) {
            requestClient.createRequest(configuration)?.execute()
        }

        return true
    }
}
