package de.caldetix.yana.internal.authentication

/**
 * Turns an [AuthenticationError] into a message for the user.
 */
interface IAuthenticationErrorLocalizer {
    fun getErrorMessage(error: AuthenticationError): String
}
