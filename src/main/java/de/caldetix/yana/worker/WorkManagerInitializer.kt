/*
 * Builds a WorkManager configuration whose workers are created by the injected
 * DaggerWorkerFactory, then initializes WorkManager with it.
 */
package de.caldetix.yana.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import de.caldetix.yana.worker.injection.DaggerWorkerFactory
import javax.inject.Inject

/**
 * Used to initialize the WorkManager with a custom worker factory
 */
internal class WorkManagerInitializer @Inject constructor(
    private val context: Context,
    private val workersFactory: DaggerWorkerFactory
) : IWorkManagerInitializer {
    override fun initialize() {
        val configuration = Configuration.Builder()
            .setWorkerFactory(workersFactory)
            .build()

        // WorkManager accepts initialization only once per process and throws on a second call, so
        // initialize() must run once, before any WorkManager.getInstance use.
        WorkManager.initialize(context, configuration)
    }
}
