/*
 * RxJava 2 error consumer that logs, through Timber with the throwable, a failure to save an
 * article for later reading.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

object ReadLaterErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to put an article to read it later.")
    }
}
