package de.caldetix.yana.internal.providers

/**
 * Lets callers record that the user has just interacted with the app.
 */
interface IUserInteractions {

    /**
     * Publishes the current timestamp internally.
     */
    fun notifyUserInteraction()
}
