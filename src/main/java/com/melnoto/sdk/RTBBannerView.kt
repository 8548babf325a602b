/*
 * Hosts one banner ad at a time inside a FrameLayout whose size follows bannerSize in dp. load
 * builds a DspAdLoader over dspAdapters, and its results come back through adLoaderDelegate. A
 * successful response replaces the current child with a BannerView2. Events from both the loader
 * and the rendered banner are logged at DEBUG and passed to delegate. The size setter and
 * setLayoutParams both force the layout params to match bannerSize, so setting either one keeps
 * the view at the banner's dp size.
 */
package com.melnoto.sdk

import ad.callbacks.DspAdLoader
import ad.callbacks.LoaderListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.Log.DEBUG
import android.view.ViewGroup
import android.widget.FrameLayout
import banner.BannerDelegate
import banner.BannerView2
import com.melnoto.sdk.protocols.RTBDSPBannerProtocol
import core.SdkInitializer
import core.TaggedTask
import logging.Logger2
import model.AdResponse
import ui.dpToPx
import java.io.IOException

/**
 * Each constructor runs SdkInitializer with the application context rather than the view's own
 * context, so the SDK is initialized whichever constructor creates the view.
 */
@SuppressLint("SetJavaScriptEnabled")
class RTBBannerView : FrameLayout {

    /**
     * Banner event's delegate
     */
    var delegate: RTBBannerViewDelegate? = null

    /**
     * Banner size [RTBBannerSize]
     */
    var bannerSize: RTBBannerSize = RTBBannerSize.banner320x50
        set(value) {
            // The property initializer does not run this setter, so the default size reaches the
            // layout params only through setLayoutParams. Existing params are resized in place;
            // otherwise new params are assigned, which goes through the override below.
            field = value
            if (layoutParams != null) {
                layoutParams.width = bannerSize.width.dpToPx()
                layoutParams.height = bannerSize.height.dpToPx()
            } else {
                layoutParams = LayoutParams(bannerSize.width.dpToPx(), bannerSize.height.dpToPx())
            }
        }

    /**
     * Read only when load runs, so it must be set before load. With null, the loader gets null
     * bidders and no adapter is given the scheduler.
     */
    public var dspAdapters: List<RTBDSPBannerProtocol>? = null

    /** @suppress */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    constructor(context: Context) : super(context) {
        val application = getContext().applicationContext
        SdkInitializer.init(application)
    }

    /** @suppress */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val application = getContext().applicationContext
        SdkInitializer.init(application)
    }

    /** @suppress */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val application = getContext().applicationContext
        SdkInitializer.init(application)
    }

    private val logger = TaggedTask { getLogTag() }
    private var adLoader: DspAdLoader? = null
    /**
     * Calls into bannerDelegate, which is declared later in the class; this works because that
     * field is read only when a callback runs, after construction has finished.
     */
    private val adLoaderDelegate: LoaderListener = object : LoaderListener {

        override fun loaderDidLoad(response: AdResponse, adNetworkName: String) {
            val price = response.priceCPM
            val creativeId = response.creativeId
            val campaignId = response.campaignId
            // A missing bidder becomes an empty string because RTBBidInfo.bidder is non-null.
            val bidder = response.bidder ?: ""

            val bidInfo = RTBBidInfo(price, bidder, creativeId, campaignId);

            if (Logger2.isLoggable(DEBUG)) {
                val text = "Banner from network: $adNetworkName did load with bid info: $bidInfo"
                Logger2.log(DEBUG, Logger2.format(logger, text))
            }

            // Removes any earlier banner so the view holds at most one rendered ad.
            removeAllViews()

            // The new banner reports render failures and its own events through bannerDelegate.
            val bannerView = BannerView2(context, bannerSize, response, bannerDelegate)

            bannerView.showAd(adLoader?.findBannerDsp())
            addView(bannerView)

            delegate?.bannerViewDidReceiveAd(this@RTBBannerView, bidInfo, adNetworkName)

        }

        override fun loaderDidFailToLoad(errorMessage: String, adNetworkName: String) {
            if (Logger2.isLoggable(DEBUG)) {
                val text = "Banner from network: $adNetworkName failed to load with error: $errorMessage"
                Logger2.log(DEBUG, Logger2.format(logger, text))
            }

            delegate?.bannerViewDidFailToReceiveAd(this@RTBBannerView, errorMessage, adNetworkName)
        }

        // Clicks, pauses and resumes reported by DSPs go through bannerDelegate, so they are
        // logged and reach delegate in the same way as the rendered banner's own events.
        override fun dspDidRecordClick(adNetworkName: String) {
            bannerDelegate.abstractBannerDidClick(adNetworkName)
        }

        override fun dspDidPauseForAd(adNetworkName: String) {
            bannerDelegate.abstractBannerDidPauseForAd(adNetworkName)
        }

        override fun dspDidResumeAfterAd(adNetworkName: String) {
            bannerDelegate.abstractBannerDidResumeAfterAd(adNetworkName)
        }
    }
    /**
     * Shared sink for events from BannerView2 and from the DSPs: each handler logs at DEBUG, then
     * forwards to delegate if one is set.
     */
    private val bannerDelegate = object : BannerDelegate {
        override fun abstractBannerDidClick(adNetworkName: String) {
            if(Logger2.isLoggable(DEBUG)) {
                val text = "Banner from network: $adNetworkName recorded click"
                Logger2.log(DEBUG, Logger2.format(logger, text))
            }

            delegate?.bannerViewDidRecordClick(this@RTBBannerView, adNetworkName)
        }

        override fun abstractBannerDidFailToRender(errorMessage: String, adNetworkName: String) {
            if(Logger2.isLoggable(DEBUG)) {
                val text = "Banner from network: $adNetworkName did fail to render with error: $errorMessage"
                Logger2.log(DEBUG, Logger2.format(logger, text))
            }

            delegate?.bannerViewDidFailToRender(errorMessage, adNetworkName)
        }

        override fun abstractBannerDidPauseForAd(adNetworkName: String) {
            if(Logger2.isLoggable(DEBUG)) {
                val text = "Banner from network: $adNetworkName did pause for ad"
                Logger2.log(DEBUG, Logger2.format(logger, text))
            }

            delegate?.bannerViewDidPauseForAd(this@RTBBannerView, adNetworkName)
        }

        override fun abstractBannerDidResumeAfterAd(adNetworkName: String) {
            if(Logger2.isLoggable(DEBUG)) {
                val text = "Banner from network: $adNetworkName did resume after ad"
                Logger2.log(DEBUG, Logger2.format(logger, text))
            }

            delegate?.bannerViewDidResumeAfterAd(this@RTBBannerView, adNetworkName)
        }
    }

    /**
     * Loads a banner bid request with the parameters specified in a [RTBBannerRequestConfiguration] instance
     *
     * Only a single banner can be loaded at a time.
     *
     * @param configuration parameters of a bid request.
     *
     */
    public fun load(configuration: RTBBannerRequestConfiguration) {

        // The message is built only when DEBUG logging is enabled, as with every log call in this
        // class.
        if(Logger2.isLoggable(DEBUG)) {
            val text = "Load method called with configuration $configuration"
            Logger2.log(DEBUG, Logger2.format(logger, text))
        }

        // Each call creates a new loader and overwrites adLoader, so findBannerDsp in
        // loaderDidLoad queries the most recent one.
        adLoader = DspAdLoader(adLoaderDelegate)
        (adLoader as DspAdLoader).bidders = dspAdapters
        for(dsp in dspAdapters?: listOf<RTBDSPBannerProtocol>()) {
            // Each adapter is pointed at this loader's scheduler before collectSignalsAndCreateBid
            // starts the bid.
            dsp.setAdDelegate((adLoader as DspAdLoader).scheduler)
        }
        adLoader?.collectSignalsAndCreateBid(configuration, bannerSize)
    }

    /**
     * Whatever params a parent or caller supplies, width and height are overwritten with
     * bannerSize in pixels. Passing null assigns new LayoutParams, which re-enters this method
     * with non-null params and takes the first branch, so the recursion stops after one step.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        if (layoutParams != null) {
            layoutParams.width = bannerSize.width.dpToPx()
            layoutParams.height = bannerSize.height.dpToPx()
        } else {
            layoutParams = LayoutParams(bannerSize.width.dpToPx(), bannerSize.height.dpToPx())
        }
    }

    companion object {
        internal fun getLogTag() = "RTBBannerView"
    }
}
