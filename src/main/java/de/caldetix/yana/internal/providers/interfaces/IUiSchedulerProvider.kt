package de.caldetix.yana.internal.providers.interfaces

import io.reactivex.Scheduler

/**
 * The RxJava 2 scheduler of the UI thread.
 */
interface IUiSchedulerProvider {

    val ui: Scheduler

    fun isUiThread(): Boolean
}
