/*
 * Logs each Throwable it receives at error level through Timber with the message "Unable to send
 * edition change event."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData43 : Action1<Throwable> {

    override fun call(t: Throwable) {
        Timber.e(t, "Unable to send edition change event.")
    }
}
