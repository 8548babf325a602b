/*
 * Implements the ad lifecycle callbacks for a SASBannerView by moving its ad container between the
 * banner and another parent. Expanding hands the container to an animation toward the UI root that
 * findUiRoot returns. Closing animates it back into the banner from whichever ViewGroup holds it.
 * Unloading closes first, clears the container and can put a placeholder in it. Listener
 * notifications are posted through the banner's main handler. Throughout, the expanded state is
 * read from whether the container's parent is the banner itself.
 */
package com.callara.displaysdk.ad.banner

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.callara.displaysdk.exception.SASException
import app.web.DisplaySdkSettings
import ad.sas.BannerListenerRunnable
import ad.sas.BannerToLayoutAnimation
import ad.sas.BannerToParentAnimation
import ke.AdLifecycleAware
import ke.AdSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdViewCallback(private val bannerView: SASBannerView) : AdLifecycleAware {
    override fun expandAdView(animated: Boolean) {
        if (bannerView.adContainer.parent != bannerView) {
            return  // already expanded
        }
        val decorView = bannerView.findUiRoot()
        if (decorView != null) {
            CoroutineScope(Dispatchers.Main).launch { BannerToLayoutAnimation(bannerView, decorView, animated).run() }
        } else {
            val e = SASException(
                8,
                "Can not determine UI root to expand SASBannerView"
            )
            val session = bannerView.adSession as AdSession?
            if (session != null) {
                for (listener in session.listeners) {
                    listener.onExpandFailed(e)
                }
            }
            DisplaySdkSettings.defaultSettings.log(4, "SASBannerView did fail to expand: $e")
        }
    }

    override fun closeAdView(animated: Boolean) {
        // move the ad content back from its current parent into the banner
        val parentView = bannerView.adContainer.parent
        if (parentView != bannerView && parentView is ViewGroup) {
            CoroutineScope(Dispatchers.Main).launch {
                BannerToParentAnimation(parentView, bannerView, animated).run()
            }
        } else {
            // When the container already sits in the banner, or its parent is not a ViewGroup, no
            // animation runs and only the listener runnable is posted.
            bannerView.mainHandler.post(BannerListenerRunnable(bannerView, 2))
        }
    }

    override fun unloadAd(placeholderView: View?) {
        val adContent = bannerView.adContainer
        bannerView.loadedAd?.bannerView

        // remove the banner from its current container
        if (adContent.parent != bannerView) {
            // Calls closeAdView without animation only when the container is outside the banner,
            // before the container is cleared.
            closeAdView(false)
        }
        bannerView.clearAdContainer()

        // replace the previous view by the placeholder view
        placeholderView?.let { adContent.addView(placeholderView, RelativeLayout.LayoutParams(-1, -1)) }
        bannerView.mainHandler.post(BannerListenerRunnable(bannerView, 3))
    }

    override fun onAdClicked() {
        bannerView.mainHandler.post(BannerListenerRunnable(bannerView, 4))
    }
}
