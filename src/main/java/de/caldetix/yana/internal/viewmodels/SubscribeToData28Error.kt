/*
 * RxJava 1 error action that logs a failed article opening, together with its throwable, through
 * Timber.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object SubscribeToData28Error : Action1<Throwable> {
    override fun call(e: Throwable) =
            Timber.e(e, "Unable to open the article.")
}
