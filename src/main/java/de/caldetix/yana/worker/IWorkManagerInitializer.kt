package de.caldetix.yana.worker

/**
 * Used to initialize the WorkManager
 */
interface IWorkManagerInitializer {
    /**
     * Performs the actual work manager initialization.
     */
    fun initialize()
}
