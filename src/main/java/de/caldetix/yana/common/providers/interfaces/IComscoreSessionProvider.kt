package de.caldetix.yana.common.providers.interfaces

/**
 * Interface for communicating with ComscoreSessionProvider
 */
interface IComscoreSessionProvider {
    /**
     * Notifies of when an Ux is visible
     */
    fun notifyUxActive()

    /**
     * Notifies of when an Ux is not visible
     */
    fun notifyUxInactive()

    /**
     * Starts a session
     */
    fun startSession()

    /**
     * Stops a session
     */
    fun stopSession()
}
