/*
 * Logs any throwable at error level through Timber, with a message about expanding or collapsing
 * the deep dive view.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object SubscribeToData12Error : Action1<Throwable> {
    override fun call(e: Throwable) =
            Timber.e(e, "Unable to expand/collapse deep dive view.")
}
