/*
 * Provides one shared RxJava Scheduler whose workers run each action synchronously on the thread
 * that calls schedule. A delayed schedule turns the delay into an absolute time and wraps the
 * action in SleepingRunnable, which blocks the caller until that time. The action is then run
 * unless the worker was disposed. Disposal only sets a flag that is checked before and after the
 * sleep.
 */
package de.caldetix.yana.internal.providers

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit

/**
 * Scheduler that runs actions right away on the calling thread.
 * Delayed actions block the calling thread until their execution time is reached.
 */
class ImmediateScheduler private constructor() : Scheduler() {

    companion object {
        private const val DEBUG = false

        /**
         * Every caller gets the same scheduler object, created on first access.
         */
        val instance: ImmediateScheduler by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = ImmediateScheduler()
    }

    class SleepingRunnable(
            private val underlying: Runnable,
            private val innerWorker: Worker,
            private val execTime: Long) : Runnable {

        override fun run() {
            if (innerWorker.isDisposed()) {
                if (DEBUG) println("ImmediateScheduler's runner has already been disposed.")
            } else {
                // Example: an execTime of 1500 with now at 1200 gives a 300 ms sleep; zero or less
                // means the time has passed and the action runs at once.
                val sleepTime = execTime - innerWorker.now(TimeUnit.MILLISECONDS)
                if (sleepTime > 0) {
                    try {
                        Thread.sleep(sleepTime)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that sleep cleared, reports the error to
                        // RxJava's global handler and skips the action.
                        Thread.currentThread().interrupt()
                        RxJavaPlugins.onError(e)
                        return
                    }

                }

                // Checked again because another thread may dispose the worker during the sleep;
                // the volatile flag makes that change visible here.
                if (innerWorker.isDisposed()) {
                    if (DEBUG) println("ImmediateScheduler's runner has already been disposed before the run.")
                } else {
                    underlying.run()
                }
            }
        }
    }

    override fun createWorker(): Worker {
        return object : Worker() {
            @Volatile
            private var disposed = false

            override fun dispose() {
                if (!disposed)
                    disposed = true
            }


            override fun isDisposed(): Boolean {
                return disposed
            }

            override fun schedule(action: Runnable): Disposable {
                action.run()
                return EmptyDisposable.INSTANCE
            }

            override fun schedule(action: Runnable, delay: Long, unit: TimeUnit): Disposable {
                // Example: now at 1000 ms plus a delay of 2 seconds gives an execTime of 3000;
                // delays under one millisecond become 0.
                val execTime = this@ImmediateScheduler.now(TimeUnit.MILLISECONDS) + unit.toMillis(delay)
                // Goes through the immediate schedule, so the sleep happens on this thread before
                // the call returns.
                return schedule(ImmediateScheduler.SleepingRunnable(action, this, execTime))
            }
        }


    }
}
