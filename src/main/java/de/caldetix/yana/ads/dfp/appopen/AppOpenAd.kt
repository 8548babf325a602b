/*
 * Shows an app open ad through either a prefetching or a direct variant, chosen on each call by
 * cfg.prefetch.
 */
package de.caldetix.yana.ads.dfp.appopen

import android.app.Activity

class AppOpenAd : IAppOpenAd {
    /**
     * Lazy, so a variant is built only on first use and then reused with its state.
     */
    private val prefetch: PrefetchAppOpenAd by lazy { PrefetchAppOpenAd() }
    private val direct: DirectAppOpenAd by lazy { DirectAppOpenAd() }
    override fun show(activity: Activity, cfg: IAppOpenAd.Cfg, onAction: (IAppOpenAd.Action) -> Unit) {
        (if (cfg.prefetch) prefetch else direct).show(activity, cfg, onAction)
    }
}
