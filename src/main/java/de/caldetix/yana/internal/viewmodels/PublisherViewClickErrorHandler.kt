/*
 * RxJava 2 error consumer that logs a failed publisher view click through Timber, with the same
 * message as PublisherViewClickErrorConsumer.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

object PublisherViewClickErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to handle publisher view click")
    }
}
