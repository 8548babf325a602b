/*
 * Logs a failure to send the SCREEN_HOME event at error level, with the throwable.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object ScreenHomeErrorLogger : Action1<Throwable> {

    override fun call(e: Throwable) {
        Timber.e(e, "Cannot send SCREEN_HOME event")
    }
}
