/*
 * Builds a SocialUser from a signed-in FirebaseUser plus the Credentials gathered at login. The
 * public extension delegates to a private builder, which first fetches the user's current Firebase
 * ID token through a Single wrapping the Task listeners, then maps it into a SocialUser whose
 * fields prefer Credentials and fall back to the FirebaseUser.
 */
package de.caldetix.yana.internal.authentication

import android.net.Uri
import com.google.firebase.auth.FirebaseUser
import de.caldetix.yana.internal.beans.SocialUser
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Single
import java.net.URI

fun FirebaseUser.toSocialUser(credential: Credentials): Single<SocialUser> =
    fromFirebaseUser(credential)

/**
 * The server token wins over idToken, and a credential photo wins over the profile photo. The
 * chosen photo string goes through URI.create, which throws on malformed input and so fails the
 * Single.
 */
private fun FirebaseUser.fromFirebaseUser(credentials: Credentials): Single<SocialUser> =
    getFirebaseToken().map { firebaseToken ->
        SocialUser(
            firebaseToken = firebaseToken,
            token = credentials.serverToken.orDefault { credentials.idToken },
            provider = credentials.provider,
            grantedPermissions = credentials.grantedPermissions,
            photoUrl = credentials.photoUri
                .orOption { this.photoUrl.asObj().map(Uri::toString) }
                .map { URI.create(it) },
            providers = Option.ofObj(this.providerData.map { it.providerId }).orDefault { emptyList() },
            displayName = this.displayName.asObj(),
            email = this.email.asObj()
        )
    }

private fun FirebaseUser.getFirebaseToken(): Single<String> =
    Single.create { emitter ->
        // fetch current token, we don't force a refresh
        with(getIdToken(false)) {
            addOnSuccessListener { tokenResult ->
                // the token is nullable
                tokenResult.token?.let { token ->
                    emitter.onSuccess(token)
                } ?: emitter.onError(Throwable("FirebaseUser token is null"))
            }

            addOnFailureListener { error ->
                emitter.onError(error)
            }
        }
    }
