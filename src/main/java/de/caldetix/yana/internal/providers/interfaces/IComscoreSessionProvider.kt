/*
 * Declares starting and stopping a session, plus UX active and inactive notifications.
 */
package de.caldetix.yana.internal.providers.interfaces

interface IComscoreSessionProvider {
    fun startSession()
    fun notifyUxActive()
    fun notifyUxInactive()
    fun stopSession()
}
