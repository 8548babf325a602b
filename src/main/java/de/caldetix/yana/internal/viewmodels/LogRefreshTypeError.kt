/*
 * RxJava 2 consumer that logs the throwable at error level through Timber when the refresh type
 * cannot be set.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object LogRefreshTypeError : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e, "Cannot set refresh type for MyNews")
    }
}
