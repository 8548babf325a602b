/*
 * Logs each Throwable at error level through Timber as an RxJava 2 Consumer, with the message
 * "Failed to track navbar clicks."
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData47 : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        Timber.e(throwable, "Failed to track navbar clicks")
    }
}
