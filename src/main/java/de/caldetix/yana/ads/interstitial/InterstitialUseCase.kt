package de.caldetix.yana.ads.interstitial

import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.internal.advertisement.interstitial.PushInterstitialUseCase
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

/**
 * Loads and shows the interstitial ad of the screens given as [AdInterstitialMode]s, at the moment
 * (before or after the screen) that remote config sets for them.
 */
open class InterstitialUseCase(
        schedulers                   : ISchedulers,
        private val remoteConfig     : IRemoteConfigService,
        adViewInteractor             : AdvertisementViewInteractor,
        preferenceProvider           : IPreferenceProvider
) : PushInterstitialUseCase(
        schedulers,
        remoteConfig,
        adViewInteractor,
        preferenceProvider
) {

    fun isBefore(modes: Array<out AdInterstitialMode>): Boolean =
            modes.any { with(it) { modeConfig().hasBefore } }

    fun isAfter(modes: Array<out AdInterstitialMode>): Boolean =
            modes.any { with(it) { modeConfig().hasAfter } }

    private fun modeConfig(): String = remoteConfig.getAdInterstitialMode().asConstant()
}
