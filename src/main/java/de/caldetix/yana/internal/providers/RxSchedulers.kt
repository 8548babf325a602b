/*
 * Gives the rest of the app its RxJava schedulers through ISchedulers. Background work uses
 * RxJava's shared computation, new-thread and io schedulers. The UI scheduler and the UI-thread
 * check are delegated to the injected IUiSchedulerProvider.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.IUiSchedulerProvider

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RxSchedulers @Inject constructor(private val uiScheduler: IUiSchedulerProvider) : ISchedulers {

    override fun getComputation(): Scheduler {
        return Schedulers.computation()
    }

    override fun getNewThread(): Scheduler {
        return Schedulers.newThread()
    }

    override fun getUi(): Scheduler {
        return uiScheduler.ui
    }

    override fun isUiThread(): Boolean {
        return uiScheduler.isUiThread()
    }

    /**
     * Returns the shared computation scheduler, the same one getComputation gives.
     */
    override fun time(description: String): Scheduler {
        return Schedulers.computation()
    }

    override fun getIo(): Scheduler {
        return Schedulers.io()
    }
}
