/*
 * RxJava 1 action that logs the throwable at error level through Timber for the
 * onboarding-completed user event.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object LogOnboardingEventError : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Timber.e(e, "Cannot send on-boarding completed user event")
    }
}
