/*
 * RxJava 1 error action that logs the throwable through Timber when collapsing the deep dive view
 * or opening an article fails.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Action1

import timber.log.Timber

internal object SubscribeToData15Error : Action1<Throwable> {
    override fun call(e: Throwable) =
            Timber.e(e, "Unable to collapse deep dive view or open article")
}
