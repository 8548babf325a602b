/*
 * If the ad view has a controller, casts it to AdSessionBase and executes it with null; otherwise
 * does nothing.
 */
package app.sas

import app.ad.AdSessionBase

import com.callara.displaysdk.ad.nativead.SASNativeAdView

suspend fun adViewCoroutine(adView: SASNativeAdView) {
    adView.g?.let { controller ->
        val adSession = controller as AdSessionBase
        adSession.execute(null)
    }
}
