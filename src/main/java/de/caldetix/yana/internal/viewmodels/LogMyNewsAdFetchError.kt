/*
 * RxJava 2 consumer that logs the throwable at error level through Timber for ad fetching.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogMyNewsAdFetchError : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Cannot fetch ad for My News")
    }
}
