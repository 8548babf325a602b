/*
 * Reports consent dialog steps and user choices, plus debug and error messages.
 */
package de.caldetix.yana.analytics

interface IUserConsentAnalytics {
    fun consentInitialized()
    fun consentUpdated()
    fun dialogShowing()
    fun saveAndExit()
    fun acceptAll()
    fun rejectAll()
    fun manageConsent()
    fun dialogClosing()

    fun debug(tag: String, message: String)
    fun error(message: String)
}
