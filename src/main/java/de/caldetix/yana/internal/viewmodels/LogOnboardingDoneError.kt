/*
 * RxJava 1 action that logs the throwable at error level through Timber for onboarding completion.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object LogOnboardingDoneError : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Timber.e(e, "Cannot set onboarding as done")
    }
}
