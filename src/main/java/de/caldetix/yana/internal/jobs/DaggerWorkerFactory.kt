/*
 * Turns the worker class name into a Class, looks that class up in the injected map of per-worker
 * factories and, on a match, has that factory build the worker with the given context and
 * parameters.
 */
package de.caldetix.yana.internal.jobs

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject

class DaggerWorkerFactory @Inject constructor(private val factories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards InjectableWorkerFactory>) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        var resolved: Class<out ListenableWorker>

        try {
            resolved = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        } catch (e: ClassNotFoundException) {
            // An unknown class name yields null instead of throwing.
            return null
        }

        var worker: ListenableWorker? = null

        // Lookup is by exact Class key, so a subclass of a mapped worker finds no factory.
        val factory = factories[resolved]
        if (factory != null) {
            worker = factory.create(appContext, workerParameters)
        }

        // Without an injected worker, let WorkManager create it the default way
        return worker
    }
}
