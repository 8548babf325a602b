/*
 * Holds a signed-in user's tokens, provider names, optional profile fields, login Provider and
 * granted permissions. It is a plain class, so equals, hashCode and toString are written by hand
 * and cover every constructor property.
 */
package de.caldetix.yana.internal.beans

import de.caldetix.yana.internal.utils.option.Option

import java.net.URI

class SocialUser(
    val firebaseToken: String,
    val token: String,
    val providers: List<String>,
    val displayName: Option<String> = Option.none(),
    val photoUrl: Option<URI> = Option.none(),
    val email: Option<String> = Option.none(),
    val provider: Provider,
    val grantedPermissions: Set<String> = emptySet()
) {
    /**
     * Two users match only when all eight properties match; the providers list must match element
     * by element in order, while grantedPermissions matches as a set regardless of order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialUser) return false

        if (firebaseToken != other.firebaseToken) return false
        if (token != other.token) return false
        if (providers != other.providers) return false
        if (displayName != other.displayName) return false
        if (photoUrl != other.photoUrl) return false
        if (email != other.email) return false
        if (provider != other.provider) return false
        if (grantedPermissions != other.grantedPermissions) return false

        return true
    }

    override fun hashCode(): Int {
        // A fold with multiplier 31 over the same eight properties that equals checks, so equal
        // users get equal hashes; any new property must be added to both methods.
        var result = firebaseToken.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + providers.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + grantedPermissions.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialUser(" +
            "firebaseToken=$firebaseToken, " +
            "token=$token, " +
            "providers=$providers, " +
            "displayName=$displayName, " +
            "photoUrl=$photoUrl, " +
            "email=$email, provider=$provider, " +
            "grantedPermissions=$grantedPermissions)"
    }
}
