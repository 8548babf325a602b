package de.caldetix.yana.ads.interstitial

import io.reactivex.Completable

/**
 * Prepares (and, where the mode asks for it before the screen, shows) the interstitial ad of the
 * given modes.
 */
interface IPreProcessInterstitialUseCase {

    operator fun invoke(vararg modes: AdInterstitialMode): Completable
}
