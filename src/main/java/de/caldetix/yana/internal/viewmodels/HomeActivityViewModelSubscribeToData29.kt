/*
 * Logs each Throwable it receives at error level through Timber with the message "Unable to
 * setStatus bar color."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData29 : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Unable to setStatus bar color.")
    }
}
