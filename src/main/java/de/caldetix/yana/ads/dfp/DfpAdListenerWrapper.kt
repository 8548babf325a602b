/*
 * Forwards each AdListener callback to the mutable inner listener; while it is null, callbacks are
 * dropped, and reassigning it redirects later events without touching the ad that holds this
 * wrapper.
 */
package de.caldetix.yana.ads.dfp

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

open class DfpAdListenerWrapper(
    var listener: AdListener? = null
) : AdListener() {

    override fun onAdClosed() {
        listener?.onAdClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        listener?.onAdFailedToLoad(adError)
    }

    override fun onAdOpened() {
        listener?.onAdOpened()
    }

    override fun onAdLoaded() {
        listener?.onAdLoaded()
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdImpression() {
        listener?.onAdImpression()
    }
}
