/*
 * Logs each Throwable it receives at error level through Timber with a message about resetting to
 * the main page after user inactivity.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData23 : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Unable to reset to main page due to user inactivity")
    }
}
