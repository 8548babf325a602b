/*
 * Error callback, used by WellDoneCardViewModel's event subscription, that logs the Throwable at
 * error level via Timber.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

object LogSendEventError : Action1<Throwable> {
    override fun call(e: Throwable) {
        Timber.e(e, "Unable to send no low content my news tap event")
    }
}
