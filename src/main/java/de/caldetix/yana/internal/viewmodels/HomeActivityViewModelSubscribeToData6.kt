/*
 * Logs each Throwable it receives at error level through Timber with the message "Cannot set user
 * onboarded".
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToData6 : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Cannot set user onboarded")
    }
}
