/*
 * RxJava 1 error callback that logs a failure to show the explore-data error toast, with its
 * throwable, through Timber at error level.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

object ExploreDataErrorToastLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        Timber.e(
            error,
            "Unable to show error toast for explore data."
        )
    }
}
