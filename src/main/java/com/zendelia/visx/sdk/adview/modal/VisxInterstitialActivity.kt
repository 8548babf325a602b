/*
 * Shows an interstitial ad container full screen in its own activity. onCreate reads the ad unit
 * id and an optional background value from the intent, then takes the matching container out of
 * VisxAdViewManager.activeAds. It closes through closeInterstitial when the container is missing,
 * or when it has no child view, which is also reported as an event. Otherwise the container moves
 * into a new RelativeLayout that becomes the content view.
 */
package com.zendelia.visx.sdk.adview.modal

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.q0
import app.brand.VisxAdViewManager
import app.container.AdContainerView
import app.dispatch4.DispatchTask
import app.dispatch6.TaggedHolder
import base.BaseActivity
import com.smaato.sdk.core.remoteconfig.global.e_2
import logging.LogLevel
import logging.LogTags
import state.AdState
import visx.util.VisxUtils

internal class VisxInterstitialActivity : BaseActivity() {
    private var rootView: RelativeLayout? = null
    private var adView: AdContainerView? = null
    private var modalViewCallback: e_2? = null

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, q0(this, 4))

        // Root Activity with Root View Relative layout
        val adUnitId: String = intent.extras?.getString("ad_unit_id_key") ?: run {
            Log.d("VISX_SDK --->", "VisxInterstitialActivity onCreate failed. AdUnitId is null")
            finish()
            return
        }
        // A missing key makes getInt return 0, and missing extras give NO_FLAGS, so in both cases
        // no background is set below.
        val bgColor: Int = intent.extras?.getInt("color_key") ?: NO_FLAGS

        // Below API 30: no title bar and fullscreen through window flags
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Setup callback modalViewCallback
        modalViewCallback = e_2(this, 28)

        // Take the ad view registered for this ad unit
        val containerView = VisxAdViewManager.activeAds.remove(adUnitId) as AdContainerView?
        adView = containerView
        // Here adView is null as well, so closeInterstitial skips the manager teardown and the UI
        // task and only finishes.
        if (containerView == null) {
            Log.d("VISX_SDK --->", "Visx AdViewContainer in Interstitial is null. Closing Interstitial Modal")
            closeInterstitial()
            return
        }

        // No child view: the interstitial was already shown, so close it and report
        if (containerView.getChildAt(0) == null) {
            // The manager is destroyed before the report, yet the report still reaches it through
            // the container's callback. That callback must be a TaggedHolder whose target is a
            // VisxAdViewManager, or the cast throws.
            closeInterstitial()
            adView?.let {
                val logTags = LogTags.tags
                VisxUtils.reportEvent(
                    2,
                    "VisxAdViewContainerCallbackImpl",
                    "InterstitialAlreadyCalled",
                    LogLevel.WARNING, "interstitialConsumed",
                    (it.callback as TaggedHolder).target as VisxAdViewManager)
            }
            return
        }

        // set adView's modal callback support original listener
        adView?.modalViewCallback = modalViewCallback

        rootView = RelativeLayout(this).apply {
            // Add interstitial view
            adView?.parent?.let {
                (it as ViewGroup).removeView(adView)
            }
            // The container was detached just above, because addView throws for a view that still
            // has a parent.
            addView(adView)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        setContentView(rootView)

        // Negative values are color ints, positive ones color resource ids
        if (bgColor != NO_FLAGS) {
            // An opaque color such as 0xFF000000 has its sign bit set, so as an Int it is below
            // zero and is used directly; app resource ids are positive and go through getColor.
            if (bgColor < NO_FLAGS)
                rootView!!.setBackgroundColor(bgColor)
            else
                rootView!!.setBackgroundColor(getColor(bgColor))
        }

        // hide system bars
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            this.window?.insetsController?.hide(WindowInsets.Type.statusBars())
        }
    }

    fun closeInterstitial() {
        adView?.let {
            val vm = (it.callback as TaggedHolder).target as VisxAdViewManager
            val webView = vm.webView
            val isInterstitial = vm.isInterstitial
            // Only an interstitial with a web view is marked HIDDEN, on both the manager and the
            // web view; destroy() runs whenever a container is present.
            if (isInterstitial && webView != null) {
                vm.adState = AdState.HIDDEN
                webView.setState(AdState.HIDDEN)
            }
            vm.destroy()
        }
        if (rootView != null) {
            // runOnUiThread runs the task at once on the main thread and posts it otherwise. It is
            // skipped when onCreate returned before building the root.
            runOnUiThread(DispatchTask(this, 9))
        }
        finish()
    }

}
