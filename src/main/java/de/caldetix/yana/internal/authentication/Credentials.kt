package de.caldetix.yana.internal.authentication

import com.google.firebase.auth.AuthCredential
import de.caldetix.yana.internal.beans.Provider
import de.caldetix.yana.internal.utils.option.Option

/**
 * Represents the credentials.
 */
data class Credentials(
    val authentication: AuthCredential,
    val idToken: String,
    val serverToken: Option<String>,
    val provider: Provider,
    val grantedPermissions: Set<String>,
    val photoUri: Option<String>,
)
