/*
 * Logs each Throwable it receives at error level through Timber with the message "Unable to change
 * the page."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData20 : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Unable to change the page.")
    }
}
