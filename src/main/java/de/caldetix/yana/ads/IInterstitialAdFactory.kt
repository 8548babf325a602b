/*
 * Builds an interstitial ad from a network response of a caller-chosen type.
 */
package de.caldetix.yana.ads

interface IInterstitialAdFactory<in InterstitialAdResponse : Any> {
    fun create(response: InterstitialAdResponse): InterstitialAd
}
