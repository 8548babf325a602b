package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.InterstitialAd

/**
 *  Interface, which describes an interstitial ad factory.
 *  Creates instances of interstitial ads.
 */
interface IInterstitialAdFactory<InterstitialAdResponse> {
    /**
     *  Creates an instance of an interstitial ad.
     *  @param advertisementResponse response of an interstitial ad,
     *  create an interstitial ad from.
     */
    fun create(advertisementResponse: InterstitialAdResponse): InterstitialAd
}
