/*
 * RxJava 2 consumer that logs the throwable at error level through Timber when displayables cannot
 * update.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogDisplayablesUpdateError : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Cannot update displayables")
    }
}
