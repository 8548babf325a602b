package de.caldetix.yana.ads.interstitial

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.InterstitialAd
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import khronos.minutes

/**
 * Loads and shows the interstitial ad of the screens given as [AdInterstitialMode]s, at the moment
 * (before or after the screen) that remote config sets for them.
 */
open class InterstitialUseCase(
        private val schedulers                   : ISchedulers,
        private val remoteConfig                 : IRemoteConfigService,
        private val adViewInteractor             : AdvertisementViewInteractor,
        private val preferenceProvider           : IPreferenceProvider
) {

    fun isBefore(modes: Array<out AdInterstitialMode>): Boolean =
            modes.any { with(it) { modeConfig().hasBefore } }

    fun isAfter(modes: Array<out AdInterstitialMode>): Boolean =
            modes.any { with(it) { modeConfig().hasAfter } }

    private fun modeConfig(): String = remoteConfig.getAdInterstitialMode().asConstant()

    fun fetchAd(): Single<Boolean> =
            if (shouldShowInterstitialAd()) {
                adViewInteractor
                    .getOrFetchAdvertisement(AdvertisementModel(AdvertisementType.INTERSTITIAL))
            } else {
                Single.just(false)
            }

    fun fetchAndConsumeAd(): Completable =
            if (shouldShowInterstitialAd()) {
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
        val timeAdShown = Date(preferenceProvider.lastInterstitialAdShownTimeStamp)
        val timeInterval = remoteConfig.getTimeOffsetSinceLastInterstitialAdShown()
            .asConstant()
            .toInt()
            .minutes
            .ago
        return timeInterval >= timeAdShown
    }
}
