package de.caldetix.yana.worker.injection

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import de.caldetix.yana.worker.Worker
import javax.inject.Inject

/**
 * Every request runs as a [Worker]; the work it does comes from the factory registered under the
 * request's work name ("key_work_factory" in its input data). Other worker classes, and unknown
 * names, are left to WorkManager's default creation.
 */
class DaggerWorkerFactory @Inject constructor(
    private val factories: Map<String, @JvmSuppressWildcards InjectableWorkerFactory>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        if (workerClassName != Worker::class.java.name) return null
        val factory = workerParameters.inputData.getString("key_work_factory")?.let { factories[it] }
        return factory?.let { Worker(appContext, workerParameters, it.create()) }
    }
}
