/*
 * RxJava 1 error callback that logs a failure to open the explore data model, with its throwable,
 * through Timber at error level.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

object ExploreDataModelErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        Timber.e(
            error,
            "Unable to open explore data model."
        )
    }
}
