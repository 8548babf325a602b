/*
 * Loads an app open ad on demand and shows it at once, reporting outcomes through onAction.
 */
package de.caldetix.yana.ads.dfp.appopen

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

class DirectAppOpenAd : IAppOpenAd {
    /**
     * Restarted on each successful load, so the period counts from the last loaded ad; before the
     * first load born is 0, so the period has passed.
     */
    private val age = AppOpenAdAge { System.currentTimeMillis() }
    /**
     * Blocks a second request while a load is pending; it is reset on both load success and
     * failure.
     */
    internal var isLoading = false

    /**
     * A refused request reports Error right away without loading anything.
     */
    override fun show(activity: Activity, cfg: IAppOpenAd.Cfg, onAction: (IAppOpenAd.Action) -> Unit) = if (isLoading || !age.periodPassed(cfg)) {
        onAction(IAppOpenAd.Action.Error)
    } else {
        isLoading = true
        AppOpenAdLoader.load(
            activity,
            cfg,
            { ad: AppOpenAd ->
                age.start()
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onAction(IAppOpenAd.Action.Dismissed)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onAction(IAppOpenAd.Action.Error)
                    }

                    override fun onAdShowedFullScreenContent() = Unit
                }
                ad.show(activity)
                // Shown is reported right after show() rather than from
                // onAdShowedFullScreenContent, so Dismissed or Error can still follow later for
                // the same ad.
                onAction(IAppOpenAd.Action.Shown)
                isLoading = false
            },
            { onAction(IAppOpenAd.Action.Error); isLoading = false }
        )
    }
}
