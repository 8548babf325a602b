/*
 * RxJava 1 error callback that logs a failed deepDiveStreamOpened event send, with its throwable,
 * through Timber at error level.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

object DeepDiveStreamOpenedErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        Timber.e(
            error,
            "Unable send event deepDiveStreamOpened."
        )
    }
}
