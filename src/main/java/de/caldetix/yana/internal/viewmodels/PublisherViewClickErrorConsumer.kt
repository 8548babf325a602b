/*
 * RxJava 2 error consumer that logs a failed publisher view click, with its throwable, through
 * Timber at error level.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

object PublisherViewClickErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to handle publisher view click")
    }
}
