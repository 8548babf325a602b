/*
 * Logs each Throwable it receives at error level through Timber with the message "Unable request
 * phone state permission."
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData33 : Action1<Throwable> {

    override fun call(t: Throwable) {
        Timber.e(t, "Unable request phone state permission.")
    }
}
