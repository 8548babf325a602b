package de.caldetix.yana.internal.authentication

/**
 * Represents an error of an authentication process.
 */
data class AuthenticationError(
    val authenticationProcess: AuthenticationProcess,
    val error: Exception
) {
    /**
     * Records which process failed, so one error type serves both login and logout.
     */
    enum class AuthenticationProcess { LOGIN, LOGOUT }
}
