/*
 * Logs each Throwable it receives at error level through Timber with the message "Error updating
 * Location."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData45 : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Error updating Location.")
    }
}
