/*
 * Turns a loaded PubMatic interstitial into the app's InterstitialAd by wrapping it in
 * PubInterstitialAd together with the events interactor. Unlike the DFP factory, it needs no
 * activity.
 */
package de.caldetix.yana.ads.dfp.interstitial

import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial

import de.caldetix.yana.ads.IInterstitialAdFactory
import de.caldetix.yana.ads.InterstitialAd
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor

import javax.inject.Inject

class InterstitialPubAdFactory @Inject constructor(
    private val adEventsInteractor: IAdvertisementEventsInteractor
) : IInterstitialAdFactory<POBInterstitial> {

    override fun create(advertisementResponse: POBInterstitial): InterstitialAd =
        PubInterstitialAd(advertisementResponse, adEventsInteractor)
}
