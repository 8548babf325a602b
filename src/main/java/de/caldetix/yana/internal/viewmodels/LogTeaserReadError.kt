/*
 * RxJava 2 consumer that logs the throwable at error level through Timber for sending teaser read
 * events.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogTeaserReadError : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t, "Cannot send teaser read event from My News")
    }
}
