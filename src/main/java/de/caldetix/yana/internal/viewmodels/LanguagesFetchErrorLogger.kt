/*
 * Logs a failure to fetch the available content languages at error level, with the throwable.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object LanguagesFetchErrorLogger : Action1<Throwable> {

    override fun call(e: Throwable) {
        Timber.e(e, "Cannot fetch available content languages")
    }
}
