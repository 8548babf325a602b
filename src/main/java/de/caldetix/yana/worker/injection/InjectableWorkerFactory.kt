package de.caldetix.yana.worker.injection

import de.caldetix.yana.worker.Work

/**
 * Makes the [Work] registered under one work name (see DaggerWorkerFactory).
 */
interface InjectableWorkerFactory {
    fun create(): Work
}
