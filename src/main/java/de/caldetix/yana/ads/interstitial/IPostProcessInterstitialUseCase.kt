package de.caldetix.yana.ads.interstitial

import io.reactivex.Completable

/**
 * Shows the interstitial ad of the given modes that comes after the screen.
 */
interface IPostProcessInterstitialUseCase {

    operator fun invoke(vararg modes: AdInterstitialMode): Completable
}
