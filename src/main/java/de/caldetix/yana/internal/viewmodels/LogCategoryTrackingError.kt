/*
 * Logs the throwable through Timber and embeds its message in the text, printing null when either
 * is null.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object LogCategoryTrackingError : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Timber.e(e, "unable to track categories: ${e?.message}")
    }
}
