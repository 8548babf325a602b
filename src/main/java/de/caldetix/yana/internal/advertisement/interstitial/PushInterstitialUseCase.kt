/*
 * Holds the shared logic for fetching and showing an interstitial around a push, gated by remote
 * config. The mode is derived from remote config on every read. Each public action first checks
 * that enough minutes have passed since the timestamp saved in preferences. Showing an ad writes a
 * new timestamp only after the ad's close stream completes. fetchAndConsumeAd chains fetch then
 * show, while the two steps can also be run separately by the pre- and post-processing subclasses.
 */
package de.caldetix.yana.internal.advertisement.interstitial

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.InterstitialAd
import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import khronos.minutes

open class PushInterstitialUseCase(
        private val schedulers                   : ISchedulers,
        private val remoteConfig                 : IRemoteConfigService,
        private val adViewInteractor             : AdvertisementViewInteractor,
        private val preferenceProvider           : IPreferenceProvider
) {

    val interstitialMode: PushAdInterstitialMode
        get() = with(AdInterstitialMode.PushIntersitialMode) {
            val config = remoteConfig.getAdInterstitialMode().asConstant()
            when {
                // BEFORE takes precedence when the config reports both before and after.
                config.hasBefore -> PushAdInterstitialMode.BEFORE
                config.hasAfter -> PushAdInterstitialMode.AFTER
                else -> PushAdInterstitialMode.OFF
            }
        }

    fun fetchAd(): Single<Boolean> =
            if (shouldShowInterstitialAd()) {
                adViewInteractor
                    .getOrFetchAdvertisement(AdvertisementModel(AdvertisementType.INTERSTITIAL))
            }
            else {
                Single.just(false)
            }

    fun fetchAndConsumeAd() =
            if (shouldShowInterstitialAd()) {
                // The fetch result is ignored; consumeAndShowAd rechecks the interval before
                // consuming.
                fetchAd().flatMapCompletable { consumeAndShowAd() }
            } else {
                Completable.complete()
            }


    fun consumeAndShowAd(): Completable =
            if (shouldShowInterstitialAd()) {
                adViewInteractor
                    .consume(AdvertisementType.INTERSTITIAL)
                    .ofType(InterstitialAd::class.java)
                    .match(
                            { showAndWaitForAdClose(it) },
                            { Completable.complete() })
            } else {
                Completable.complete()
            }

    private fun showAndWaitForAdClose(ad: InterstitialAd) =
            Completable
                .fromAction { ad.show() }
                .subscribeOn(schedulers.ui)
                .andThen(ad.closedStream)
                .andThen(saveAdHasBeenShown())

    private fun saveAdHasBeenShown() =
            Completable.fromAction {
                preferenceProvider.lastInterstitialAdShownTimeStamp = Date().time
            }

    // True once the configured number of minutes has passed since the last interstitial was shown.
    private fun shouldShowInterstitialAd(): Boolean {

        val timeAdShown = Date(preferenceProvider
                .lastInterstitialAdShownTimeStamp)
        // Example: with a configured offset of 30, the threshold is now minus 30 minutes. An ad
        // shown 45 minutes ago passes the check, while one shown 10 minutes ago does not.
        val timeinterval =
                remoteConfig.getTimeOffsetSinceLastInterstitialAdShown()
                    .asConstant()
                    .toLong()
                    .toInt()
                    .minutes
                    .ago

        return timeinterval >= timeAdShown
    }

}
