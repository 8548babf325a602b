/*
 * Logs each Throwable it receives at error level through Timber with the message "Cannot
 * automatically onboard a tablet user".
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object HomeActivityViewModelSubscribeToTabletOnboarding4 : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Cannot automatically onboard a tablet user")
    }
}
