/*
 * Maps an authentication error to the localized login or logout failure string through the
 * resource provider.
 */
package de.caldetix.yana.internal.authentication

import de.caldetix.yana.R
import de.caldetix.yana.internal.authentication.AuthenticationError.AuthenticationProcess
import de.caldetix.yana.internal.providers.IResourceProvider
import javax.inject.Inject

class AuthenticationErrorLocalizer @Inject constructor(
    private val resourceProvider: IResourceProvider
) : IAuthenticationErrorLocalizer {

    /**
     * The when has no else branch, so a new AuthenticationProcess value will not compile until it
     * gets a string here.
     */
    override fun getErrorMessage(error: AuthenticationError): String =
        resourceProvider.getString(
            when (error.authenticationProcess) {
                AuthenticationProcess.LOGIN -> R.string.authentication_error_login
                AuthenticationProcess.LOGOUT -> R.string.authentication_error_logout
            }
        )
}
