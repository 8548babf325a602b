/*
 * Keeps at most one preloaded app-open ad, shows it on request and reloads it after each dismissal
 * or failed show. show first checks availability; when no fresh ad is held, it reports Unavailable
 * and starts a load. Otherwise show attaches a callback and displays the ad. load and isAvailable
 * share the ad reference, the isLoading and isShowing flags, and the age tracker, which is started
 * on each successful load.
 */
package de.caldetix.yana.ads.dfp.appopen

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

class PrefetchAppOpenAd : IAppOpenAd {

    private var ad: AppOpenAd? = null

    private var isLoading: Boolean = false
    private var isShowing: Boolean = false

    private val age = AppOpenAdAge { System.currentTimeMillis() }

    override fun show(activity: Activity, cfg: IAppOpenAd.Cfg, onAction: (IAppOpenAd.Action) -> Unit) {
        // A second call while an ad is on screen returns without invoking onAction at all.
        if (isShowing) {
            return
        } else if (!isAvailable(cfg)) {
            onAction(IAppOpenAd.Action.Unavailable)
            // An ad loaded here can only serve a later call to show.
            load(activity, cfg)
            return
        }
        ad?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    ad = null
                    isShowing = false
                    onAction(IAppOpenAd.Action.Dismissed)
                    load(activity, cfg)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    ad = null
                    isShowing = false
                    onAction(IAppOpenAd.Action.Error)
                    load(activity, cfg)
                }

                override fun onAdShowedFullScreenContent() {
                    // no-op
                }
            }
        }
        ad?.apply {
            isShowing = true
            show(activity)
            // Shown is reported right after the show call, not from onAdShowedFullScreenContent.
            onAction(IAppOpenAd.Action.Shown)
        }
    }

    private fun load(context: Context, cfg: IAppOpenAd.Cfg) {
        // No load starts while a request is in flight or a fresh ad is already held.
        if (!isLoading && !isAvailable(cfg) && age.periodPassed(cfg)) {

            isLoading = true

            AppOpenAdLoader.load(context, cfg, {
                ad = it
                age.start()
                isLoading = false
            }, {
                isLoading = false
            })
        }
    }

    private fun isAvailable(cfg: IAppOpenAd.Cfg): Boolean {
        return ad != null && !age.expired(cfg)
    }
}
