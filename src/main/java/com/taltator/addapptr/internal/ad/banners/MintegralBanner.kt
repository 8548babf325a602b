/*
 * Loads a banner after the helper has initialized the SDK and extracted a placement id and a unit
 * id from the ad id. loadInternal maps the requested BannerSize to an SDK size object, creates and
 * initializes the view, sets its refresh time and listener, and then loads. Listener callbacks
 * forward load results and clicks to the base listener. pause and resume forward lifecycle events
 * to the view, getAdditionalInfo reports the view's creative id, and unloadInternal releases the
 * view.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.view.View
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

class MintegralBanner : BannerAd() {

    private var mbBannerView: MBBannerView? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun createBannerAdListener() = object : BannerAdListener {
        override fun onLoadFailed(p0: MBridgeIds?, p1: String?) {
            // The second parameter carries the failure message, which is passed through unchanged
            // and may be null.
            notifyListenerThatAdFailedToLoad(p1)
        }

        override fun onLoadSuccessed(p0: MBridgeIds?) {
            notifyListenerThatAdWasLoaded()
        }

        override fun onLogImpression(p0: MBridgeIds?) {
            // Unused
        }

        override fun onClick(p0: MBridgeIds?) {
            // A click is reported as a pause for the ad first, then as a click.
            notifyListenerPauseForAd()
            notifyListenerThatAdWasClicked()
        }

        override fun closeFullScreen(p0: MBridgeIds?) {
            // Unused
        }

        override fun onCloseBanner(p0: MBridgeIds?) {
            // Unused
        }

        override fun showFullScreen(p0: MBridgeIds?) {
            // Unused
        }

        override fun onLeaveApp(p0: MBridgeIds?) {
            // Unused
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun getAdditionalInfo(): String {
        // Before a view exists, or after unload, this reads "creativeId:null".
        return "creativeId:${mbBannerView?.creativeIdWithUnitId}"
    }

    override fun getBannerView(): View? {
        return mbBannerView
    }

    override fun loadInternal(
        activity: Activity,
        adId: String,
        size: BannerSize,
        collapsibleBannerPosition: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String
    ): Boolean {
        // Initialization uses the application of the base class's activity, not the activity
        // passed in. An error ends the load after the listener has been notified.
        val values = when (val result = MintegralHelper.initAndExtractMintegralValues(
            this.activity.application,
            adId)) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }
            is ActionResult.Success -> result.value
        }

        // Banner320x53 and Banner320x50 share one SDK size, while Banner300x250 and Banner320x100
        // each have their own. Any other size reports "unsupported size" and returns false before
        // a view is made.
        val bannerSize = when (size) {
            BannerSize.Banner320x53,
            BannerSize.Banner320x50 -> com.mbridge.msdk.out.BannerSize(
                4,
                0,
                0
            )
            BannerSize.Banner300x250 -> com.mbridge.msdk.out.BannerSize(
                2,
                0,
                0
            )
            BannerSize.Banner320x100 -> com.mbridge.msdk.out.BannerSize(
                1,
                0,
                0
            )
            else -> {
                notifyListenerThatAdFailedToLoad("unsupported size")
                return false
            }
        }

        val bannerView = MBBannerView(activity)
        mbBannerView = bannerView
        // init must come before the refresh time, the listener and load, since it binds the view
        // to its size and ids.
        bannerView.init(bannerSize, values.placementId, values.unitId)
        mbBannerView?.setRefreshTime(0)
        mbBannerView?.setBannerAdListener(createBannerAdListener())
        mbBannerView?.load()

        return true
    }

    override fun pause() {
        // The base class is paused before the view, and on resume it is resumed before the view.
        super.pause()
        mbBannerView?.onPause()
    }

    override fun resume(activity: Activity) {
        super.resume(activity)
        mbBannerView?.onResume()
    }

    override fun unloadInternal() {
        // The view is released only if one exists, and the reference is then cleared so that later
        // pause, resume or info calls do nothing.
        mbBannerView?.let {
            it.release()
            mbBannerView = null
        }
    }
}
