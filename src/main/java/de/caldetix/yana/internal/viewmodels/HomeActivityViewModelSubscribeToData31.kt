/*
 * Logs each Throwable it receives at error level through Timber with the message "Unable to set
 * Info Survey Session state."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData31 : Action1<Throwable> {

    override fun call(t: Throwable) {
        Timber.e(t, "Unable to set Info Survey Session state.")
    }
}
