/*
 * Logs each Throwable it receives at error level through Timber with the message "Cannot watch Tab
 * changes."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData17 : Action1<Throwable> {

    override fun call(error: Throwable) {
        Timber.e(error, "Cannot watch Tab changes.")
    }
}
