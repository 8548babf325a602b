package de.caldetix.yana.internal.rx.schedulers

import android.os.Looper

import de.caldetix.yana.internal.providers.interfaces.IUiSchedulerProvider

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * UI Scheduler implementation
 * @see IUiSchedulerProvider
 */
class UiScheduler : IUiSchedulerProvider {
    /**
     * Resolved on every read. Work scheduled here runs on the main looper, the thread isUiThread
     * checks.
     */
    override val ui: Scheduler
        get() = AndroidSchedulers.mainThread()

    /**
     * Returns true if we're in the UI thread
     */
    override fun isUiThread() = Looper.getMainLooper().thread == Thread.currentThread()
}
