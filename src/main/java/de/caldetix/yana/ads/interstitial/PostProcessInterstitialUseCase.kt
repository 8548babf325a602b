/*
 * Runs after a screen for the given modes. When remote config marks any of them as "after", an ad
 * is consumed and shown; otherwise the call completes at once.
 */
package de.caldetix.yana.ads.interstitial

import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

/**
 * Injected with the "interstitial" AdvertisementViewInteractor, which it passes on to the base use
 * cases.
 */
class PostProcessInterstitialUseCase @Inject constructor(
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
    IPostProcessInterstitialUseCase {

    /**
     * Modes set only to "before" or "open" complete without showing anything; for example, a
     * config of just stream:open shows no ad for StreamIntersitialMode.
     */
    override operator fun invoke(vararg modes: AdInterstitialMode): Completable =
            if (isAfter(modes)) consumeAndShowAd() else Completable.complete()
}
