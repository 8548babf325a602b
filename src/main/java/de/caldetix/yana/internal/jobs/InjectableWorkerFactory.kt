/*
 * Base for per-worker builders; a null result from create makes DaggerWorkerFactory return null as
 * well.
 */
package de.caldetix.yana.internal.jobs

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

abstract class InjectableWorkerFactory {
    abstract fun create(context: Context, params: WorkerParameters): ListenableWorker?
}
