/*
 * Runs Google sign-in. login starts the sign-in activity with a fixed request code, the host uses
 * canHandleRequest to route matching results to onActivityResult, and that method turns each
 * result into Credentials or an exception. Outcomes are not returned but pushed into two
 * PublishSubjects, exposed as streams observed on the computation scheduler. A PublishSubject does
 * not replay, so callers must subscribe before the result arrives or they miss it. A single
 * GoogleApiClient, built at construction, is shared by the sign-in intent and logout.
 */
package de.caldetix.yana.internal.authentication.google

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.GoogleAuthProvider

import de.caldetix.yana.R
import de.caldetix.yana.internal.authentication.Credentials
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator
import de.caldetix.yana.internal.beans.Provider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.IntentResult
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

@Suppress("WildcardImport")

class GoogleLoginProvider @Inject constructor(
    private val context: Context,
    private val api: GoogleSignInApi,
    resourceProvider: IResourceProvider,
    private val schedulerProvider: ISchedulers) : IAuthenticator {

    /**
     * Built during construction, so the resource strings must be readable when the object is
     * created.
     */
    private val googleApiClient: GoogleApiClient = getGoogleApiClient(context, resourceProvider)
    private val authorisationCredentialStream = PublishSubject.create<Credentials>()
    private val errorProxy: PublishSubject<Exception> = PublishSubject.create()

    override fun onActivityResult(requestResult: IntentResult) {
        val result = api.getSignInResultFromIntent(requestResult.data)
        // Comparing with true covers a null result, which goes to the error branch like any
        // unsuccessful result.
        if (result?.isSuccess == true) {
            // A successful result can still lack the account, the ID token or the server auth
            // code, and any of these gaps is reported as an IllegalStateException.
            getCredential(result)
                .matchAction(
                    { onLogin(it) },
                    { onError(IllegalStateException("Framework reported missing values.")) })
        } else {
            onError(getException(result))
        }
    }

    override fun getErrorStream(): Observable<Exception> {
        return errorProxy.observeOn(schedulerProvider.computation)
    }

    override fun login(activity: Activity) {
        activity.startActivityForResult(loginIntent
        , AUTH_GOOGLE_REQUEST_CODE)
    }

    override fun getCredentialStream(): Observable<Credentials> {
        return authorisationCredentialStream.observeOn(schedulerProvider.computation)
    }

    override fun logout(): Completable {
        // Completes only when the sign-out callback fires, and disposing the subscription cancels
        // the pending result. If the client is not connected, it completes at once without calling
        // signOut.
        return Completable.create { emitter ->
            try {
                if (googleApiClient.isConnected) {
                    api.signOut(googleApiClient).apply {
                        setResultCallback { emitter.onComplete() }
                        emitter.setCancellable { cancel() }
                    }
                } else {
                    emitter.onComplete()
                }
            } catch (exception: RuntimeException) {
                emitter.onError(exception)
            }
        }
    }

    override fun canHandleRequest(requestCode: Int): Boolean =
        requestCode == AUTH_GOOGLE_REQUEST_CODE

    override fun name(): String = PROVIDER_NAME

    //region Private

    private fun getException(result: GoogleSignInResult?): Exception {
        // A status code equal to STATUS_CODE_CANCELED becomes a CancellationException. Any other
        // code, a null result or a null status becomes an IllegalStateException. For example,
        // status code 7 gives the message "Google sign-in failed 7".
        return result?.status.asObj()
            .map { status -> status.statusCode }
            .filter { statusCode -> statusCode == STATUS_CODE_CANCELED }
            .match({ CancellationException("Operation has been cancelled.") },
                   {
                       val errorMessage = getErrorMessage(result)
                       val message = if (errorMessage.isEmpty()) "Undefined error" else errorMessage
                       IllegalStateException(message)
                   })
    }

    private fun onLogin(credentials: Credentials) {
        Timber.d("Logged in with Google.")
        authorisationCredentialStream.onNext(credentials)
    }

    private fun onError(e: Exception) {
        errorProxy.onNext(e)
    }

    private fun getCredential(result: GoogleSignInResult): Option<Credentials> {
        // Yields none when the result carries no account.
        return result.signInAccount.asObj().flatMap { account -> getCredential(account) }
    }

    private fun getCredential(account: GoogleSignInAccount): Option<Credentials> {
        // The lambda needs both the ID token and the server auth code. If either is missing, no
        // Credentials are built and onActivityResult reports missing values.
        return account.idToken.asObj().lift(account.serverAuthCode.asObj()) {
            idToken, serverToken -> toCredentials(account, idToken, serverToken)
        }
    }

    private fun toCredentials(account: GoogleSignInAccount,
        idToken: String, serverToken: String): Credentials {
        
        // The Firebase credential is built from the ID token alone, with a null access token. The
        // raw ID token is kept next to it, and the server code is wrapped in an Option.
        return Credentials(
            GoogleAuthProvider.getCredential(idToken, null),
            idToken,
            serverToken.asObj(),
            Provider.GOOGLE,
            getGrantedPermissions(account),
            Option.none()
        )
    }

    /**
     * Each access asks the API for a new intent bound to the shared client.
     */
    private val loginIntent: Intent get() = api.getSignInIntent(googleApiClient)

    private fun getErrorMessage(result: GoogleSignInResult?): String {
        // Without a status, this falls back to the message with no code.
        val codeOption = result?.status.asObj().map { status -> "Google sign-in failed ${status.statusCode}" } //ktlint-disable max-line-length
        return codeOption.orDefault({ "Google sign-in failed" })
    }

    private fun getGrantedPermissions(account: GoogleSignInAccount): Set<String> {
        // Scopes are turned into strings, so duplicates collapse in the set.
        return account.grantedScopes.map { scope -> scope.toString() }.toSet()
    }

    /**
     * The same web client id resource is requested for both the ID token and the server auth code.
     */
    private fun getGoogleSignInOptions(provider: IResourceProvider): GoogleSignInOptions {
        return GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(provider.getString(R.string.default_web_client_id))
            .requestServerAuthCode(provider.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    private fun getGoogleApiClient(context: Context, provider: IResourceProvider): GoogleApiClient {
        return GoogleApiClient
            .Builder(context)
            .addApi(Auth.GOOGLE_SIGN_IN_API, getGoogleSignInOptions(provider))
            .build()
    }

    //endregion

    //region Companion

    companion object {
        private const val PROVIDER_NAME = "Google"
        private const val STATUS_CODE_CANCELED = 12501
        /**
         * Used both to start the sign-in activity and to recognise its result in canHandleRequest.
         */
        private const val AUTH_GOOGLE_REQUEST_CODE = 9003
    }

    //endregion
}
