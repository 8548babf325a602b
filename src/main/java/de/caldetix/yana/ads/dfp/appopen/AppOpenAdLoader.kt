/*
 * Loads a Google app open ad for the configured unit, with the request built by getParams and the
 * orientation taken from cfg.portrait.
 */
package de.caldetix.yana.ads.dfp.appopen

import android.content.Context

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

import timber.log.Timber

internal object AppOpenAdLoader {
    fun load(context: Context, cfg: IAppOpenAd.Cfg, onAd: (AppOpenAd) -> Unit, onFail: (LoadAdError) -> Unit) = AppOpenAd.load(
        context,
        cfg.unit,
        cfg.getParams(),
        // orientation: 1 = portrait, 2 = landscape
        if (cfg.portrait) 1 else 2,
        object : AppOpenAdLoadCallback() {
            // Logs the load and hands the ad to onAd; showing it is left to the caller.
            override fun onAdLoaded(ad: AppOpenAd) {
                Timber.d("Ad was loaded.")
                onAd(ad)
            }

            // Logs the error message and forwards the error to onFail.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Timber.d(loadAdError.message)
                onFail(loadAdError)
            }
        }
    )
}
