/*
 * RxJava 2 consumer that logs the throwable at error level through Timber for persona lookup.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogPersonaError : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Cannot determine user persona")
    }
}
