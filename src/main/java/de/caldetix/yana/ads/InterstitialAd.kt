package de.caldetix.yana.ads

import io.reactivex.Completable

/**
 * By default show does nothing and closedStream never completes; subclasses override both.
 */
abstract class InterstitialAd : IAdvertisement() {
    open fun show() {}

    open val closedStream: Completable = Completable.never()
}
