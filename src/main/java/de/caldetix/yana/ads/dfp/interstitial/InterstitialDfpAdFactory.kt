/*
 * Builds DfpInterstitialAd wrappers from loaded Ad Manager interstitials, taking the activity from
 * the injected context wrapper each time create is called.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

import de.caldetix.yana.ads.IInterstitialAdFactory
import de.caldetix.yana.ads.InterstitialAd
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.providers.IWrapper

import javax.inject.Inject

class InterstitialDfpAdFactory @Inject constructor(
    private val context: IWrapper<Context>,
    private val adEventsInteractor: IAdvertisementEventsInteractor
) : IInterstitialAdFactory<AdManagerInterstitialAd> {

    override fun create(advertisementResponse: AdManagerInterstitialAd): InterstitialAd {
        // The wrapped context must be an Activity, otherwise the cast throws ClassCastException.
        // The wrapper keeps its default requestedPosition of -1.
        val activity = context.provide() as Activity
        return DfpInterstitialAd(activity, advertisementResponse, adEventsInteractor)
    }
}
