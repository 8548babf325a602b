package de.caldetix.yana.ads.interstitial

import io.reactivex.Maybe

/**
 * Prepares (and, where the mode asks for it before the screen, shows) the interstitial ad of the
 * given modes. Emits whether an ad is ready or was shown.
 */
interface IPreProcessInterstitialUseCase {

    operator fun invoke(vararg modes: AdInterstitialMode): Maybe<Boolean>
}
