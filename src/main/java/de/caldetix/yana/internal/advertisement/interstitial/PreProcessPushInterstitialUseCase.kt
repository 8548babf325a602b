/*
 * Handles the pre-processing side of push interstitials, with the mode read from remote config on
 * each call. In BEFORE mode it fetches an interstitial and shows it right away. In AFTER mode it
 * only fetches and leaves showing to the post-processing use case. With OFF it completes at once.
 */
package de.caldetix.yana.internal.advertisement.interstitial

import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable

import javax.inject.Inject

class PreProcessPushInterstitialUseCase @Inject constructor(
        schedulers                   : ISchedulers,
        remoteConfig                 : IRemoteConfigService,
        adViewInteractor             : AdvertisementViewInteractor,
        preferenceProvider           : IPreferenceProvider
) : PushInterstitialUseCase(
        schedulers,
        remoteConfig,
        adViewInteractor,
        preferenceProvider
),
    IPreProcessPushInterstitialUseCase {

    override operator fun invoke(): Completable =
            when(interstitialMode) {
                PushAdInterstitialMode.BEFORE -> fetchAndConsumeAd()
                // toCompletable drops the Boolean fetch result and keeps only completion or error.
                PushAdInterstitialMode.AFTER -> fetchAd().toCompletable()
                else -> Completable.complete()
            }

}
