/*
 * Runs one native ad load for a view: on success it stores the placement and posts info and assets
 * to the view's listener through the view's handler, on SASException it posts the failure, and in
 * both cases it then clears the view's loadJob.
 */
package com.callara.displaysdk.ad.nativead

import com.callara.displaysdk.exception.SASException
import mediation.AdPlacement

internal class NativeAdLoadCoroutine(private val view: SASNativeAdView, private val adPlacement: AdPlacement) {
    suspend fun run() {
        try {
            val (adInfo, assets) = view.loadNativeAd(adPlacement)
            // Set only after a successful load, so a failed load leaves the previous placement in
            // place.
            view.adPlacement = adPlacement
            view.handler.post { view.nativeAdListener?.onNativeAdLoaded(adInfo, assets) }
        } catch (e: SASException) {
            view.handler.post { view.nativeAdListener?.onNativeAdFailedToLoad(e) }
        }
        view.loadJob = null
    }
}
