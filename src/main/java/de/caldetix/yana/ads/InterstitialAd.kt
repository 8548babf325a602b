package de.caldetix.yana.ads

import android.view.View

import io.reactivex.Completable

/**
 * By default show does nothing and closedStream never completes; subclasses override both.
 */
abstract class InterstitialAd : IAdvertisement() {
    /** An interstitial is shown full screen by [show]; it has no view to place in a layout. */
    override val view: View
        get() = throw UnsupportedOperationException("an interstitial ad has no inline view")

    open fun show() {}

    open val closedStream: Completable = Completable.never()
}
