/*
 * Runs before a screen opens for the given modes. A "before" setting fetches and shows an ad now,
 * an "after" setting only fetches one, and any other setting emits false.
 */
package de.caldetix.yana.ads.interstitial

import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Maybe

import javax.inject.Inject
import javax.inject.Named

class PreProcessInterstitialUseCase @Inject constructor(
        schedulers                   : ISchedulers,
        remoteConfig                 : IRemoteConfigService,
        @Named("interstitial") adViewInteractor : AdvertisementViewInteractor,
        preferenceProvider           : IPreferenceProvider
) : InterstitialUseCase(
        schedulers,
        remoteConfig,
        adViewInteractor,
        preferenceProvider
),
    IPreProcessInterstitialUseCase {

    /**
     * "before" is checked first, so topnews:before,topnews:after takes the first branch for
     * TopNewsIntersitialMode.
     */
    override operator fun invoke(vararg modes: AdInterstitialMode): Maybe<Boolean> =
            when {
                // true is emitted only after the fetch-and-consume step completes; an error from
                // that step ends the Maybe with that error.
                isBefore(modes) -> fetchAndConsumeAd().andThen(Maybe.just(true))
                // The result comes from fetchAd, converted to a Maybe.
                isAfter(modes) -> fetchAd().toMaybe()
                else -> Maybe.just(false)
            }
}
