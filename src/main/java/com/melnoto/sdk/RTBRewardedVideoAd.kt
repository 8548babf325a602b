/*
 * Requests a real-time-bidding rewarded video ad and plays the winning creative in one of two
 * ways: through the first DSP adapter whose bidder name matches the winning bid, or through a
 * built-in path that parses and caches the markup before launching VastRewardedActivity. The four
 * mutable fields adResponse, dspProtocol, rewardedAd and cachedAd hold the progress of one ad, and
 * clearAd() resets three of them so that load() will accept a new request. Callers set delegate
 * and dspAdapters, call load(), wait for rewardedVideoAdDidReceiveAd and then call show(). Adapter
 * callbacks and built-in player callbacks both end up as calls on the same
 * RTBRewardedVideoDelegate.
 */
package com.melnoto.sdk

import ad.player.AdHolder
import ad.player.CacheListener
import ad.request.RequestDelegate
import ad.request.RequestManager
import ad.response.AdResponse
import adcontext.AdContentInfo
import adcontext.TypedContent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import app.viewutil.DisplaySize
import broadcast.ReceiverRecord
import com.google.firebase.messaging.a0_2
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity
import com.melnoto.sdk.protocols.RTBBidderExtraInfo
import com.melnoto.sdk.protocols.RTBDSPRewardedVideoDelegate
import com.melnoto.sdk.protocols.RTBDSPRewardedVideoProtocol
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import core.DeferredAction
import core.LogTag
import java.io.IOException
import loader.RemoteConfigLoader
import logging.Logger
import app.ads6.RewardedAdListener
import app.ads6.RewardedEventReceiver
import app.ads6.RewardedVideoForwarder
import settings.TrackingDefaults
import signal.SignalListener
import state.RewardedState
import tracking.TrackingInfo
import vast.XmlResponse
import video.VideoEventListener

/**
 * RTB Rewarded Video Ad
 *
 */
class RTBRewardedVideoAd @Throws(PackageManager.NameNotFoundException::class, IOException::class) constructor(
    context: Context,
) {

    /** Log tag. */
    private val logTag = LogTag { "RTBRewardedVideoAd" }

    /** Main loop handler. */
    private val mainLoopHandler = Handler(Looper.getMainLooper())

    /** The ad server request manager. */
    private val requestManager = RequestManager(0)

    /**
     * Gathers signal data from dspAdapters before each request; load() sends either its error or
     * its data on to the request path.
     */
    private val signalCollector = RTBDSPSignalCollector()

    /** Network name reported to the delegate. */
    private val networkName = "Brightwave"

    /** Delegate receiving ad interaction notifications */
    var delegate: RTBRewardedVideoDelegate? = null

    /** Flag to start mute enabled. */
    private var muteOnStart: Boolean = false

    /** Adapters collection. */
    var dspAdapters: List<RTBDSPRewardedVideoProtocol>? = null
        set(value) {
            // Only assigning a new list wires adapters. Assigning null, or a second list, leaves
            // the adapters of an earlier list pointing at this instance's delegate.
            field = value
            value?.forEach { adapter ->
                adapter.setAdDelegate(rewardedVideoInteractionDelegate)
            }
        }

    /** The accepted ad response. */
    private var adResponse: AdResponse? = null

    /** Adapter instance supporting rewarded video ad. */
    private var dspProtocol: RTBDSPRewardedVideoProtocol? = null

    /** The rewarded video ad instance. */
    private var rewardedAd: RewardedVideoForwarder? = null

    /**
     * Built on cache success; show() hands it to VastRewardedActivity through its static currentAd
     * before starting the activity.
     */
    private var cachedAd: AdHolder? = null

    /**
     * Given to every DSP adapter by the dspAdapters setter. It turns adapter events into
     * RTBRewardedVideoDelegate calls with this instance as the sender. Only the receive event is
     * posted to the main looper; the other events reach the delegate on whatever thread the
     * adapter calls from.
     */
    private val rewardedVideoInteractionDelegate = object : RTBDSPRewardedVideoDelegate {

        override fun dspAdViewDidFailToReceiveAd(
            ad: RTBDSPRewardedVideoProtocol, errorMessage: String, networkName: String,
        ) {
            if (Logger.isLoggable(3)) {
                Logger.log(
                    3,
                    Logger.format(logTag, "error: $errorMessage - for DSP adapter with name: $networkName")
                )
            }
            // Clearing adResponse is what lets load() accept the next request, because load()
            // refuses while a response is held.
            clearAd()
            dspProtocol = null
            delegate?.rewardedVideoAdDidFailToReceiveAd(this@RTBRewardedVideoAd, errorMessage, networkName)
        }

        override fun dspAdViewDidPauseForAd(ad: RTBDSPRewardedVideoProtocol, networkName: String) {
            if (Logger.isLoggable(3)) {
                Logger.log(3, Logger.format(logTag, "for DSP adapter with name: $networkName"))
            }
            delegate?.rewardedVideoAdDidPauseForAd(this@RTBRewardedVideoAd, networkName)
        }

        override fun dspAdViewDidResumeAfterAd(
            ad: RTBDSPRewardedVideoProtocol,
            networkName: String,
        ) {
            if (Logger.isLoggable(3)) {
                Logger.log(3, Logger.format(logTag, "for DSP adapter with name: $networkName"))
            }
            // Resuming after the ad marks the end of playback, so the state is cleared here, just
            // as it is on failure.
            clearAd()
            dspProtocol = null
            delegate?.rewardedVideoAdDidResumeAfterAd(this@RTBRewardedVideoAd, networkName)
        }

        override fun dspAdViewDidReceiveAd(ad: RTBDSPRewardedVideoProtocol, networkName: String) {
            // Built from adResponse, falling back to a price of 0f and an empty bidder name if the
            // response has already been cleared.
            val bidInfo = RTBBidInfo(
                adResponse?.price ?: 0f,
                adResponse?.bidderName ?: "",
                adResponse?.creativeId,
                adResponse?.campaignId
            )
            if (Logger.isLoggable(3)) {
                Logger.log(
                    3,
                    Logger.format(logTag, "ad loaded for DSP adapter with name: $networkName and bid info: $bidInfo")
                )
            }
            // Holding the adapter makes show() hand playback to it rather than to the built-in
            // path.
            dspProtocol = ad
            mainLoopHandler.post {
                delegate?.rewardedVideoAdDidReceiveAd(this@RTBRewardedVideoAd, bidInfo, networkName)
            }
        }

        override fun dspAdViewDidRecordClick(ad: RTBDSPRewardedVideoProtocol, networkName: String) {
            if (Logger.isLoggable(3)) {
                Logger.log(3, Logger.format(logTag, "for DSP adapter with name: $networkName"))
            }
            delegate?.rewardedVideoAdDidRecordClick(this@RTBRewardedVideoAd, networkName)
        }

        override fun dspAdViewDidReceiveReward(
            ad: RTBDSPRewardedVideoProtocol,
            networkName: String,
        ) {
            if (Logger.isLoggable(3)) {
                Logger.log(3, Logger.format(logTag, "for DSP adapter with name: $networkName"))
            }
            delegate?.rewardedVideoAdDidReceiveReward(this@RTBRewardedVideoAd, networkName)
        }
    }

    init {
        // Handles the ad server's outcome; it is installed on requestManager at the end of init.
        val requestDelegate = object : RequestDelegate {

            override fun requestDidFail(errorMessage: String) {
                if (Logger.isLoggable(3)) {
                    Logger.log(3, Logger.format(logTag, "Failure: $errorMessage"))
                }
                // A failed request leaves nothing to show, so state is cleared before the failure
                // is posted to the main looper.
                clearAd()
                dspProtocol = null
                mainLoopHandler.post {
                    delegate?.rewardedVideoAdDidFailToReceiveAd(this@RTBRewardedVideoAd, errorMessage, networkName)
                }
            }

            override fun requestDidSuccess(response: AdResponse) {
                val bidderName = response.bidderName
                val price = response.price
                if (Logger.isLoggable(3)) {
                    Logger.log(3, Logger.format(logTag, "Ad request success!"))
                }
                // Replaces the auction price macro with the clearing price, for example a price of
                // 1.25 turns "p=${AUCTION_PRICE}" into "p=1.25".
                response.markup = response.markup.replace("\${AUCTION_PRICE}", "$price")
                adResponse = response
                // Resets any adapter left over from an earlier ad; an adapter is set again only
                // once it reports that it received the ad.
                dspProtocol = null

                // Check if any of the adapters matches the bidder name.
                val adapter = dspAdapters?.firstOrNull { adapter ->
                    adapter.bidderName == bidderName
                }
                // A matching adapter takes the whole creative and the built-in path is skipped.
                // The adapter later reports back through rewardedVideoInteractionDelegate.
                if (adapter != null) {
                    if (Logger.isLoggable(3)) {
                        Logger.log(3, Logger.format(logTag, "Will pass the ad to $bidderName"))
                    }
                    // The notify URL gets the same price substitution; a null URL stays null.
                    val notifyUrl = response.notifyUrl?.replace("\${AUCTION_PRICE}", "$price")
                    mainLoopHandler.post {
                        adapter.renderCreative(response.markup, RTBBidderExtraInfo(response.extras, notifyUrl))
                    }
                    return
                }

                // Built-in path: the forwarder's listener maps player callbacks onto the delegate,
                // each one reported under networkName.
                rewardedAd = RewardedVideoForwarder(
                    context,
                    object : RewardedAdListener {

                        override fun onReward() {
                            if (Logger.isLoggable(2)) {
                                Logger.log(2, Logger.format(logTag, "onReward"))
                            }
                            delegate?.rewardedVideoAdDidReceiveReward(this@RTBRewardedVideoAd, networkName)
                        }

                        override fun onRewardedClick() {
                            if (Logger.isLoggable(2)) {
                                Logger.log(2, Logger.format(logTag, "onRewardedClick"))
                            }
                            delegate?.rewardedVideoAdDidRecordClick(this@RTBRewardedVideoAd, networkName)
                        }

                        override fun onRewardedClosed() {
                            if (Logger.isLoggable(2)) {
                                Logger.log(2, Logger.format(logTag, "onRewardedClosed"))
                            }
                            // Closing the ad clears state and is reported as resuming after the
                            // ad.
                            clearAd()
                            delegate?.rewardedVideoAdDidResumeAfterAd(this@RTBRewardedVideoAd, networkName)
                        }

                        override fun onRewardedLoadFailed(error: Throwable?) {
                            if (Logger.isLoggable(2)) {
                                Logger.log(2, Logger.format(logTag, "onRewardedLoadFailed"))
                            }
                            clearAd()
                            delegate?.rewardedVideoAdDidFailToReceiveAd(
                                this@RTBRewardedVideoAd,
                                "Error: ${error?.message}",
                                networkName
                            )
                        }

                        // Only logs here. The delegate's receive notification is posted from
                        // onCacheSuccess instead, after this callback has been triggered there.
                        override fun onRewardedLoaded() {
                            if (Logger.isLoggable(2)) {
                                Logger.log(2, Logger.format(logTag, "onRewardedLoaded"))
                            }
                        }

                        override fun onRewardedOpened() {
                            if (Logger.isLoggable(2)) {
                                Logger.log(2, Logger.format(logTag, "onRewardedOpened"))
                            }
                        }
                    }
                )
                // Only terminal video events clear state; a start event is just logged.
                rewardedAd?.delegate = object : VideoEventListener {

                    override fun onVideoDismissed(progressPercentage: Int) {
                        if (Logger.isLoggable(2)) {
                            Logger.log(2, Logger.format(logTag, "onVideoDismissed"))
                        }
                        clearAd()
                    }

                    fun onVideoError(progressPercentage: Int) {
                        if (Logger.isLoggable(5)) {
                            Logger.log(5, Logger.format(logTag, "onVideoError"))
                        }
                        clearAd()
                    }

                    override fun onVideoFinished() {
                        if (Logger.isLoggable(2)) {
                            Logger.log(2, Logger.format(logTag, "onVideoFinished"))
                        }
                        clearAd()
                    }

                    override fun onVideoSkipped() {
                        if (Logger.isLoggable(2)) {
                            Logger.log(2, Logger.format(logTag, "onVideoSkipped"))
                        }
                        clearAd()
                    }

                    override fun onVideoStarted() {
                        if (Logger.isLoggable(2)) {
                            Logger.log(2, Logger.format(logTag, "onVideoStarted"))
                        }
                    }
                }

                // The content info carries the price-substituted markup and the mute flag that
                // load() captured.
                val markup = response.markup
                val adContentInfo = AdContentInfo(markup)
                adContentInfo.muteOnStart = muteOnStart
                val signalListener = SignalListener(14)
                // Receives the result of loading and caching the creative started at the end of
                // requestDidSuccess.
                val cacheListener = object : CacheListener {

                    override fun onCacheError(error: Throwable?) {
                        // Caching failed, so state is cleared at once and the failure is posted to
                        // the main looper.
                        clearAd()
                        mainLoopHandler.post {
                            delegate?.rewardedVideoAdDidFailToReceiveAd(
                                this@RTBRewardedVideoAd,
                                "Error: ${error?.message}",
                                networkName
                            )
                        }
                    }

                    override fun onCacheSuccess(
                        adParams: XmlResponse?,
                        videoFilePath: String?,
                        endCardData: TypedContent?,
                        endCardFilePath: String?,
                        omidVendors: List<String>?,
                    ) {
                        // A positive skip offset from the response overrides the parsed one. For
                        // example, 5 replaces the parsed value, while 0 keeps whatever the markup
                        // gave.
                        val skipOffset = response.skipOffset
                        if (skipOffset > 0 && adParams != null) {
                            adParams.skipOffset = skipOffset
                        }

                        // True only when the parsed params list at least one vendor; the
                        // omidVendors parameter passed to this callback is not consulted.
                        val omidEnabled = adParams?.omidVendors?.isNotEmpty() == true

                        val adHolder = AdHolder(adContentInfo, adParams, videoFilePath, endCardData, endCardFilePath)
                        adContentInfo.omidEnabled = omidEnabled
                        cachedAd = adHolder

                        // Links a fresh a0_2 controller, an optional event receiver, the tracking
                        // info and a RewardedState to the forwarder in both directions. Setting
                        // isShown to true is what show() later checks before launching.
                        val forwarder = rewardedAd
                        if (forwarder != null) {
                            val forwarderContext = forwarder.context
                            val controller = a0_2()
                            controller.a = forwarderContext
                            // The event receiver is created only when the forwarder has a context
                            // with an application context; otherwise show() skips registration and
                            // launch.
                            if (forwarderContext != null && forwarderContext.applicationContext != null) {
                                val eventReceiver = RewardedEventReceiver(forwarderContext)
                                controller.b = eventReceiver
                                eventReceiver.controller = controller
                            } else {
                                controller.b = null
                            }
                            val impressionTracking = TrackingInfo(TrackingDefaults.config, null)
                            val clickTracking = TrackingInfo(TrackingDefaults.config, null)
                            val rewardedState = RewardedState(controller, impressionTracking, clickTracking, forwarder)
                            controller.c = rewardedState
                            controller.e = rewardedState
                            forwarder.requestHandler = rewardedState
                            rewardedState.rewardedAd = forwarder
                            forwarder.isShown = true
                            forwarder.listener.onRewardedLoaded()
                        }

                        // Read from the captured response, not from adResponse, which may have
                        // been cleared by the time caching finishes.
                        val bidInfo = RTBBidInfo(
                            response.price,
                            response.bidderName ?: "",
                            response.creativeId,
                            response.campaignId
                        )
                        mainLoopHandler.post {
                            delegate?.rewardedVideoAdDidReceiveAd(this@RTBRewardedVideoAd, bidInfo, networkName)
                        }
                    }
                }
                // The current screen size in pixels is handed to the loader along with the markup.
                val displayMetrics = context.resources.displayMetrics
                val widthPixels = displayMetrics.widthPixels
                val heightPixels = displayMetrics.heightPixels
                val displaySize = DisplaySize(widthPixels, heightPixels)
                // Parsing and caching run here; the outcome comes back through cacheListener.
                RemoteConfigLoader(context, displaySize).load(
                    markup,
                    b_2(signalListener, context, cacheListener, false, 5)
                )
            }
        }

        // The request delegate is attached during construction, so the requestDidFail call in
        // load() always finds it.
        val applicationContext = context.applicationContext
        DeferredAction.start(applicationContext)
        requestManager.requestDelegate = requestDelegate
    }

    /**
     * Leaves dspProtocol alone; the callers that must drop the adapter reset it separately.
     */
    private fun clearAd() {
        adResponse = null
        rewardedAd = null
        cachedAd = null
    }

    /**
     * Load the ad.
     *
     * @param configuration
     * @return false if an ad is already loaded, true otherwise
     */
    fun load(configuration: RTBRewardedVideoRequestConfiguration): Boolean {
        // A held response means an ad was accepted and not yet cleared, so a second load is
        // refused.
        if (adResponse != null) {
            if (Logger.isLoggable(6)) {
                Logger.log(
                    6,
                    Logger.format(
                        logTag,
                        "Cannot load a new ad when ad is already loaded, to present the ad call show(activity) method."
                    )
                )
            }
            return false
        }
        // Logs the placement and app ids of the request before any work starts.
        if (Logger.isLoggable(3)) {
            Logger.log(
                3,
                Logger.format(
                    logTag,
                    "Will load with placementId: ${configuration.placementId}, " +
                        "for appId: ${configuration.bundleId}"
                )
            )
        }

        // Stored now and read later, when the response arrives and AdContentInfo is built.
        muteOnStart = configuration.muteOnStart

        // Collect the signal from adapters
        signalCollector.collectSignal(dspAdapters) { error, signalData ->
            if (error != null) {
                requestManager.requestDelegate?.requestDidFail(error)
            } else {
                requestManager.loadConfiguration(configuration, signalData)
            }
        }

        return true
    }

    /**
     * Show rewarded video dsp ad in provided Activity context.
     *
     * @param activity The activity context
     * @return true/false, based on if the rewarded video ad was actually shown
     */
    fun show(activity: Activity): Boolean {
        // An adapter that reported receipt takes precedence, and its own show result is returned.
        val dspProtocol = this.dspProtocol
        if (dspProtocol != null) {
            return dspProtocol.show(activity)
        }

        // The built-in path needs a held response and a forwarder that onCacheSuccess marked as
        // shown.
        val adResponse = this.adResponse
        if (adResponse == null) {
            if (Logger.isLoggable(3)) {
                Logger.log(3, Logger.format(logTag, "Cannot show rewarded video, ad not loaded"))
                return false
            }
        } else {
            val rewardedAd = this.rewardedAd
            if (rewardedAd != null) {
                val isShown = rewardedAd.isShown
                if (isShown) {
                    val previousAd = VastRewardedActivity.currentAd
                    // VastRewardedActivity reads the cached holder from this static field once it
                    // starts.
                    VastRewardedActivity.currentAd = cachedAd

                    // requestHandler is only set in onCacheSuccess, so this branch runs only after
                    // caching succeeded.
                    if (rewardedAd.requestHandler != null && isShown) {
                        System.currentTimeMillis()
                        val rewardedState = rewardedAd.requestHandler!!
                        val controller = rewardedState.controller
                        // Null when the forwarder's context had no application context; then
                        // nothing is registered or launched.
                        val eventReceiver = controller.b as RewardedEventReceiver?
                        if (eventReceiver != null) {
                            // The receiver is entered in its broadcaster under the lock on the
                            // receivers map.
                            val broadcaster = eventReceiver.broadcaster!!
                            val filter = eventReceiver.intentFilter
                            // Register the receiver for the filter and for each of its actions
                            synchronized(broadcaster.receivers) {
                                // One record goes into the receiver's own list and into the list
                                // of each action in its filter. For example, a filter with 3
                                // actions adds the same record to 3 action lists.
                                val record = ReceiverRecord(filter, eventReceiver)
                                var records = broadcaster.receivers[eventReceiver]
                                if (records == null) {
                                    records = ArrayList(1)
                                    broadcaster.receivers[eventReceiver] = records
                                }
                                records.add(record)
                                val countActions = filter.countActions()
                                for (index in 0 until countActions) {
                                    val action = filter.getAction(index)
                                    var actionRecords = broadcaster.actions[action]
                                    if (actionRecords == null) {
                                        actionRecords = ArrayList(1)
                                        broadcaster.actions[action] = actionRecords
                                    }
                                    actionRecords.add(record)
                                }
                            }
                            // The activity is started from the controller's stored context rather
                            // than the activity passed to show. FLAG_ACTIVITY_NEW_TASK is needed
                            // because that context need not be an Activity.
                            val intent = Intent(controller.a as Context?, VastRewardedActivity::class.java)
                            val registeredReceiver = controller.b as RewardedEventReceiver?
                            intent.putExtra("extra_pn_broadcast_id", registeredReceiver!!.broadcastId)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val startContext = controller.a as Context?
                            startContext!!.startActivity(intent)
                        }
                    } else {
                        // No RewardedState is attached, so the failure is logged under the
                        // forwarder's tracker.
                        val tracker = rewardedAd.tracker
                        if (Logger.isLoggable(6)) {
                            Logger.log(6, Logger.format(tracker, "Can't display ad. Rewarded ad not ready."))
                        }
                    }

                    // The pause notification is posted and true is returned whenever the forwarder
                    // was marked shown, even if registration or launch did not happen.
                    mainLoopHandler.post {
                        delegate?.rewardedVideoAdDidPauseForAd(this, networkName)
                    }
                    return true
                }
            }
        }
        // Reached when no forwarder exists or it was never marked shown.
        return false
    }
}
