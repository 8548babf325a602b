package com.callara.displaysdk.ad.interstitial

import adapterfactory.AdapterFactory
import app.ads4.InterstitialAdManager
import app.ads4.InterstitialAdapterListener
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.callara.displaysdk.bidding.SASBiddingAdResponse
import com.callara.displaysdk.exception.SASException
import com.callara.displaysdk.model.SASAdInfo
import consent.AdLifecycle
import controller.AdController
import interstitialview.AdControllerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loader.AdLoader2
import mediation.AdFormat
import mediation.AdPlacement
import ads.mediation.AdState
import ads.mediation.NetworkAdSpec
import app.criteo.HttpResponse
import request.AdRequestHandle
import app.web.DisplaySdk
import app.web.DisplaySdkSettings
import app.ads.CloseButtonBinding
import app.ads.NavBackStackEntry
import app.core3.UiUtils

/**
 * The SASInterstitialManager handle the loading, loaded and showing state of the interstitial ad.
 *
 */
class SASInterstitialManager(parentActivity: Activity, private val adPlacement: AdPlacement, private val biddingResponse: SASBiddingAdResponse? = null):InterstitialAdapterListener {
    /**
     * The listener to receive the loading and presenting events from [SASInterstitialManager].
     */
    interface InterstitialManagerListener {
        /**
         * This method gets invoked when an interstitial ad is successfully loaded into the ad view.
         *
         * @param adInfo   An instance of [SASAdInfo] object containing information about the loaded ad
         */
        fun onInterstitialAdLoaded(adInfo: SASAdInfo)

        /**
         * This method gets invoked when an ad could not be loaded into the ad view.
         *
         * @param exception the SASException thrown
         */
        fun onInterstitialAdFailedToLoad(exception: SASException)

        /**
         * This method gets invoked right before interstitial ad is presented.
         */
        fun onInterstitialAdShown()

        /**
         * This method gets invoked if any attempt to present the ad failed
         *
         * @param exception the SASException thrown
         */
        fun onInterstitialAdFailedToShow(exception: SASException)

        /**
         * This method gets invoked when the ad is closed.
         */
        fun onInterstitialAdClosed()

        /**
         * This method gets invoked when ad is clicked.
         */
        fun onInterstitialAdClicked()

        /**
         * This method gets invoked when ad starts to play audio.
         */
        fun onInterstitialAdAudioStart()

        /**
         * This method gets invoked when ad stops playing audio.
         */
        fun onInterstitialAdAudioStop()
    }

    private val adLoader = NetworkAdSpec(
        CloseButtonBinding.getSharedInstance(),
        HttpResponse(parentActivity),
        NavBackStackEntry.getSharedInstance(parentActivity),
        AdLifecycle.networkType()
    )
    private val adFactory: (AdRequestHandle) -> AdController = AdControllerFactory(parentActivity)
    private val adapterFactory: (NetworkAdSpec, AdController, AdRequestHandle) -> AdLoader2 = AdapterFactory(parentActivity)

    private var loadJob: Job? = null
    /**
     * A running load job takes priority over the adapter's own status. With no adapter the status
     * is NOT_AVAILABLE.
     */
    private val adStatus: AdState
        get() {
            if (loadJob?.isCompleted == false) {
                return AdState.LOADING
            }
            return adapter?.adStatus ?: AdState.NOT_AVAILABLE
        }

    private var adapter: InterstitialAdManager? = null
    var listener: InterstitialManagerListener? = null
    /**
     * Callbacks are posted to the looper of the creating thread, or the main looper when that
     * thread has none.
     */
    private var handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    /**
     * The method starts an asynchronous loading of the ad.
     */
    fun loadAd() {
        // Rebound on every load, so results reach the thread that called loadAd.
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

        // A loaded ad is reported again without reloading. A load in progress or an ad on screen
        // gives a failure callback. Only NOT_AVAILABLE starts a new load, and other states do
        // nothing.
        when (adStatus) {
            AdState.LOADED -> {
                handler.post { listener?.onInterstitialAdLoaded(adapter!!.adInfo) }
            }

            AdState.LOADING -> {
                handler.post { listener?.onInterstitialAdFailedToLoad(SASException("A load is already in progress for this interstitial.")) }
            }

            AdState.SHOWING -> {
                handler.post { listener?.onInterstitialAdFailedToLoad(SASException("Ad could not be loaded. Ad is showing.")) }
            }

            AdState.NOT_AVAILABLE -> {
                // Any previous adapter is destroyed before it is replaced.
                adapter?.onDestroy()
                adapter = null

                DisplaySdkSettings.log(
                    Log.VERBOSE,
                    "SASInterstitialManager is loading ad for placement: $adPlacement"
                )

                // Runs on the IO dispatcher. Until this job completes, adStatus reads LOADING.
                // Only SASException becomes a failure callback. loadJob is reset after the
                // callback is posted.
                loadJob = CoroutineScope(Dispatchers.IO).launch {
                    try {
                        loadAdInternal()
                        // loadAdInternal has set adapter by this point, so the non-null assertion
                        // holds on success.
                        handler.post { listener?.onInterstitialAdLoaded(adapter!!.adInfo) }
                    } catch (e: SASException) {
                        handler.post { listener?.onInterstitialAdFailedToLoad(e) }
                    }
                    loadJob = null
                }
            }

            else -> {}
        }
    }

    /**
     * Builds a request handle, its controller and the network adapter. A bidding response, when
     * given, is loaded instead of the placement.
     */
    private suspend fun loadAdInternal() {
        val adLoader = adLoader
        val adapterFactory = adapterFactory
        val biddingResponse = biddingResponse
        val handle = AdRequestHandle(AdFormat.INTERSTITIAL, adLoader, DisplaySdk)
        val adController = adFactory(handle)
        // The audio listener is registered on the controller before loading, so audio events are
        // routed back to this manager.
        adController.listeners.add(InterstitialAudioListener(this@SASInterstitialManager))
        val network = adapterFactory(adLoader, adController, handle)
        val adapter = if (biddingResponse != null) {
            network.loadWithBidding(biddingResponse, InterstitialAdManager::class.java)
        } else {
            val adPlacement = adPlacement
            val formats = UiUtils.supportedFormats(AdFormat.INTERSTITIAL)
            network.loadAd(adPlacement, InterstitialAdManager::class.java, formats, null)
        }
        // The adapter is wired to this manager before it is published, so adStatus only sees a
        // wired adapter.
        adapter.setInterstitialAdapterListener(this@SASInterstitialManager)
        this@SASInterstitialManager.adapter = adapter
    }

    fun notifyLoadFailed(e: Exception) {
        handler.post {
            // Non-SAS exceptions are wrapped, and a missing message is replaced with an empty one.
            listener?.onInterstitialAdFailedToLoad(e as? SASException ?: SASException(e.message ?: ""))
        }
    }
}
