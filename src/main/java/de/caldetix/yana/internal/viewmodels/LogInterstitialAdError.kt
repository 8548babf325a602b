/*
 * RxJava 2 consumer that logs the throwable at error level through Timber for interstitial ad
 * post-processing.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogInterstitialAdError : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Cannot post process interstitial ad")
    }
}
