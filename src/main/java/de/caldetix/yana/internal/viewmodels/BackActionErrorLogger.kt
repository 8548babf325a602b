/*
 * Logs a failure while handling back at error level, keeping the throwable's stack trace.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object BackActionErrorLogger : Action1<Throwable> {

    override fun call(e: Throwable) {
        Timber.e(e, "Cannot handle back")
    }
}
