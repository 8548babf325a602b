package de.caldetix.yana.internal.providers.update

/**
 * Interface for app update provider
 */
interface IAppUpdateManager {

    /**
     * starts listening to in-app updates
     */
    fun start()

    /**
     * stops listening to in-app updates
     */
    fun stop()
}
