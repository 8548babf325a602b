/*
 * Loads a banner that only works with the multi-size configuration and lets it fill the width of
 * its parent. loadInternal rejects every other size, initializes the SDK through the helper, and
 * records a custom size that fills the parent's width and wraps the height. It then creates the
 * banner view, attaches a callback, lays it out without showing it and starts the load. The view
 * is shown and given a click listener only once the callback reports a load. unloadInternal
 * destroys the view.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.GoogleBannerHelper
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import com.kidoz.sdk.api.ads.banner.BannerAdCallback
import com.kidoz.sdk.api.ads.banner.KidozBannerView
import com.kidoz.sdk.api.general.KidozError

class KidozBanner : BannerAd() {

    internal var kidozBanner: KidozBannerView? = null
    private var customSize: CustomSize? = null

    private fun createBannerAdCallback(): BannerAdCallback = object : BannerAdCallback {
        override fun onAdLoaded() {
            // The view stays hidden until the ad has loaded. Showing it and attaching the click
            // listener here means clicks are counted only on a loaded ad.
            kidozBanner?.show()

            kidozBanner?.setOnClickListener {
                // Each tap is reported as a pause for the ad first and then as a click.
                notifyListenerPauseForAd()
                notifyListenerThatAdWasClicked()
            }

            notifyListenerThatAdWasLoaded()
        }

        override fun onAdFailedToLoad(error: KidozError?) {
            notifyListenerThatAdFailedToLoad(error?.message)
        }

        override fun onAdFailedToShow(error: KidozError?) {
            // Unused for Kidoz
        }

        override fun onAdShown() {
            /* Unused for Kidoz*/
        }

        override fun onAdImpression() {
            /* Unused for Kidoz*/
        }

        override fun onAdClosed() {
            /* Unused for Kidoz*/
        }
    }

    override fun getBannerView(): View? = kidozBanner

    override fun getCustomSize(): CustomSize? = customSize

    override fun loadInternal(
        activity: Activity,
        adId: String,
        size: BannerSize,
        collapsibleBannerPosition: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String
    ): Boolean {
        // Any size other than MultipleSizes writes a warning, but only when WARN is loggable, and
        // makes loadInternal return false.
        when (size) {
            BannerSize.MultipleSizes -> {
            }
            else -> {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(
                        Log.WARN,
                        Logger.formatMessage(
                            GoogleBannerHelper::class.java,
                            "Kidoz supports only config with multi-size banners. Check your network key configuration."
                        )
                    )
                }
                return false
            }
        }

        // An initialization error is passed to the listener and stops the load before any view is
        // created.
        when (val result = KidozHelper.initialize(activity, adId)) {
            is ActionResult.Success -> {
            }
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }
        }

        // The view is sized to match the parent's width and wrap its content's height.
        customSize = CustomSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val bannerView = KidozBannerView(activity)
        kidozBanner = bannerView
        bannerView.setKidozBannerListener(createBannerAdCallback())
        // The layout is prepared here without showing the view, and onAdLoaded shows it later.
        kidozBanner?.setLayoutWithoutShowing()
        kidozBanner?.load()

        return true
    }

    override fun unloadInternal() {
        // The view is destroyed before its reference is dropped. If no view was ever created,
        // nothing happens.
        kidozBanner?.destroy()
        kidozBanner = null
    }
}
