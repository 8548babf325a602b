/*
 * Signs in to Firebase with the AuthCredential held in a Credentials object and turns the
 * resulting FirebaseUser into a SocialUser through toSocialUser. The Firebase Task's success and
 * failure listeners are bridged into an RxJava Single. Logout signs out of the same FirebaseAuth
 * instance, and activity results are only logged.
 */
package de.caldetix.yana.internal.authentication.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import de.caldetix.yana.internal.authentication.Credentials
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider
import de.caldetix.yana.internal.authentication.toSocialUser
import de.caldetix.yana.internal.beans.SocialUser
import de.caldetix.yana.internal.services.IntentResult

import io.reactivex.Single
import io.reactivex.SingleEmitter

import timber.log.Timber

@Suppress("StringLiteralDuplication")
class FirebaseAuthenticationProvider(private val authentication: FirebaseAuth) : IFirebaseAuthenticationProvider {

    override fun login(credential: Credentials): Single<SocialUser> {
        Timber.i("Start login with Firebase for <%s> provider.", credential.authentication.provider)
        // The emitter is handed to asyncSignIn, whose listeners complete it later. A
        // RuntimeException thrown while the sign-in is being started is sent to onError instead of
        // escaping the create block.
        return Single.create<FirebaseUser> {
            try {
                asyncSignIn(credential.authentication, it)
            } catch (exception: RuntimeException) {
                it.onError(exception)
            }
        }.flatMap { user -> user.toSocialUser(credential) }
    }

    override fun logout() {
        Timber.i("Logout user from Firebase.")
        authentication.signOut()
    }

    override fun onActivityResult(requestResult: IntentResult) {
        Timber.v("onActivityResult for Firebase login: %s.", requestResult)
    }

    /**
     * The success listener asserts that the AuthResult has a user, and any Firebase failure is
     * forwarded unchanged. login ignores the returned Task.
     */
    private fun asyncSignIn(credential: AuthCredential, emitter: SingleEmitter<FirebaseUser>): Task<AuthResult> =
        authentication.signInWithCredential(credential)
            .addOnSuccessListener { emitter.onSuccess(it.user!!) }
            .addOnFailureListener { emitter.onError(it) }
}
