/*
 * RxJava 1 action that logs the throwable at error level through Timber for category tracking.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object LogCategoriesTrackingError : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Timber.e(e, "Unable to track categories")
    }
}
