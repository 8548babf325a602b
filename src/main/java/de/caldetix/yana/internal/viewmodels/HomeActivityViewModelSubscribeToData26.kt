/*
 * Logs each Throwable it receives at error level through Timber with the message "Unable to handle
 * Article fetching error dialog."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData26 : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Unable to handle Article fetching error dialog.")
    }
}
