/*
 * Logs, through Timber at error level, any throwable raised while sending the deep dive expanded
 * event.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object SubscribeToData25Error : Action1<Throwable> {
    override fun call(e: Throwable) =
            Timber.e(e, "Unable to send deep dive expanded event.")
}
