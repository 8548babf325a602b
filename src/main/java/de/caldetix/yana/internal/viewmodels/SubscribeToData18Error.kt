/*
 * Logs a failed deep dive collapse through Timber at error level, together with the throwable.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object SubscribeToData18Error : Action1<Throwable> {
    override fun call(e: Throwable) =
            Timber.e(e, "Unable to collapse deep dive view")
}
