/*
 * Coordinates sign-in and sign-out for the app. A login clears the stored user, moves the state to
 * LOGIN and hands the activity to the Google authenticator. The authenticator's credential stream,
 * subscribed in initialise, is chained through the Firebase login and then the upday login. Each
 * step is materialized so that failures become notifications routed to onLoginError instead of
 * ending the chain. A successful user is saved and the state returns to IDLE. Callers see the
 * state through a BehaviorSubject that starts at IDLE, and errors through authenticator error
 * streams merged with a PublishSubject. Credentials are only processed after initialise has
 * subscribed; dispose drops those subscriptions.
 */
package de.caldetix.yana.internal.authentication

import android.app.Activity
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.ISocialUserDataModel
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator
import de.caldetix.yana.internal.authentication.interfaces.IUpdayAuthenticator
import de.caldetix.yana.internal.beans.Provider
import de.caldetix.yana.internal.beans.SocialUser
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.internal.services.IntentResult
import de.caldetix.yana.internal.services.interfaces.IService
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named

/**
 * Service used for signing in within the app.
 */
class AuthenticationService @Inject constructor(
    private val firebase: IFirebaseAuthenticationProvider,
    @Named("google") private val google: IAuthenticator,
    private val updayAuthenticator: IUpdayAuthenticator,
    private val socialUserDataModel: ISocialUserDataModel,
    private val schedulers: ISchedulers,
    private val eventsAnalytics: IEventsAnalytics,
    private val customDimensionDao: ICustomDimensionDao
) : IAuthenticationService, IService {
    /**
     * Holds disposables.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the current state of the sign in process.
     */
    private val stateCacheProxy = BehaviorSubject.createDefault(IAuthenticationService.State.IDLE)

    /**
     * Holds the current error state of an error.
     */
    private val globalErrorProxy = PublishSubject.create<Exception>()

    /**
     * Starts the login with Google.
     */
    override fun loginGoogle(activity: Activity) {
        Timber.i("Login Google.")

        login(google, activity)
    }

    /**
     * Performs the logout of a logged in user.
     */
    override fun logout() {
        Timber.i("Logout any.")
        // Runs on the computation scheduler. Failures are only logged here; the user-visible error
        // is pushed by onLogoutError.
        disposables += performLogout()
            .subscribeOn(schedulers.computation)
            .subscribe(
                {}, { Timber.e(it, "Unable to logout.") })
    }

    /**
     * Gets the stream of the logged in user.
     * Emits on change.
     */
    override fun getLoggedInUserOnceAndStream() =
        socialUserDataModel.getSocialUserOnceAndStream()
            .distinctUntilChanged()

    /**
     * Gets current state on demand.
     */
    override fun getStateOnceAndStream() =
        stateCacheProxy.distinctUntilChanged()

    /**
     * Responsible for augmenting and forwarding the global error stream.
     * Only accepts data that differs.
     */
    override fun getErrorStream() =
        getErrorStream(google).mergeWith(globalErrorProxy)
            .distinctUntilChanged()

    /**
     * Pushes an [IntentResult] to the relevant authentication
     * provider to be processed.
     */
    override fun onActivityResult(intentResult: IntentResult) {
        Timber.d("Process intent.")
        try {
            // Only the Google authenticator is consulted, and only if its canHandleRequest accepts
            // the request code; otherwise the result is ignored.
            val provider = sequenceOf(google)
                .filter { it.canHandleRequest(intentResult.requestCode) }
                .firstOrNull()

            provider?.onActivityResult(intentResult)
        }
        catch (e: RuntimeException) {
            // A RuntimeException thrown while processing the result is reported like a failed
            // login, which also resets the state to IDLE.
            onLoginError(e)
        }
    }

    /**
     * Starts important routine needed for proper processing of
     * credentials and logout event handling.
     */
    override fun initialise() {
        initialise(disposables)
    }

    /**
     * Clearing keeps the CompositeDisposable usable, so initialise can subscribe again afterwards.
     */
    override fun dispose() = disposables.clear()

    private fun login(authenticator: IAuthenticator, activity: Activity) {
        // The stored user is cleared before loginUser runs. The signed-in event is sent once
        // authenticator.login(activity) has returned, not when the Firebase and upday steps in the
        // initialise chain finish.
        disposables += clearUsers()
            .doOnComplete {
                loginUser(authenticator, activity)
            }
            .subscribeOn(schedulers.computation)
            .subscribe(
                { sendLoggedInEvent(authenticator.name()) },
                { Timber.e(it, "Unable to clear users.") })
    }

    private fun loginUser(authenticator: IAuthenticator, activity: Activity) {
        workInProgress(IAuthenticationService.State.LOGIN)
        authenticator.login(activity)
    }

    /**
     * firstOrError fails if the user stream completes without a value. doOnSubscribe sets LOGOUT
     * as soon as the chain is subscribed, even though it is written last. doAfterTerminate
     * restores IDLE after either success or failure.
     */
    private fun performLogout() = getLoggedInUserOnceAndStream()
        .choose()
        .firstOrError()
        .map { it.provider }
        .map { getAuthenticator(it) }
        .flatMapCompletable { logoutAuthenticator(it) }
        .doAfterTerminate { workFinished() }
        .doOnSubscribe { workInProgress(IAuthenticationService.State.LOGOUT) }

    /**
     * The upday logout starts only after the provider logout completes. Local data is cleared in
     * onLogout only when both logouts succeed.
     */
    private fun logoutAuthenticator(authenticator: IAuthenticator) =
        authenticator.logout()
            .andThen(updayAuthenticator.logout())
            .doOnComplete { onLogout(authenticator) }
            .doOnError { onLogoutError(authenticator, it) }

    private fun getAuthenticator(provider: Provider) = when (provider) {
        Provider.GOOGLE -> google
    }

    private fun workInProgress(state: IAuthenticationService.State) {
        stateCacheProxy.onNext(state)
    }

    private fun initialise(disposable: CompositeDisposable) {
        // concatMap handles credentials one at a time in arrival order. Because each login is
        // materialized, a failed login never terminates this subscription. For example, a Firebase
        // failure becomes an OnError notification, goes to onLoginError, and maps to never(), so
        // upday never sees it. The error handler below is therefore only reached if something
        // outside the materialized steps throws.
        disposable += getCredentialStream(google)
            .concatMap { loginFirebase(it) }
            .flatMap { processNotification(it)}

            .concatMap { loginUpday(it) }
            .flatMap { processNotification(it) }

            .subscribe (
                { onLoggedIn(it) },
                { Timber.e(it, "Unreachable code has been reached.") })

        // Provider errors reset the state and notify the upday authenticator. They are not pushed
        // into globalErrorProxy, because getErrorStream already merges the provider error streams.
        disposable += getErrorStream(google).subscribe(
            { onProviderError(it) },
            { Timber.e(it, "Error propagating errors.")})
    }

    private fun processNotification(notification: Notification<SocialUser>):
        Observable<SocialUser> {
            // Materializing a single login yields OnNext(user) and then OnComplete. Only the
            // OnNext becomes an emission. Both the OnComplete and an OnError map to never(), so
            // flatMap emits nothing further for them.
            if (notification.isOnError) {
                onLoginError(notification.error!!)
            }
            else if (notification.isOnNext) {
                return Observable.just(notification.value)
            }

            return Observable.never<SocialUser>()
    }

    private fun loginUpday(user: SocialUser) =
        Timber.i("Login Upday.").let {
            // The user is emitted only after the upday login completes. Its error is materialized
            // the same way as the Firebase step.
            updayAuthenticator
                .login(user)
                .andThen(Observable.just(user))
                .materialize()
    }

    private fun loginFirebase(credentials: Credentials) =
        Timber.i("Login Firebase.").let {
            // The log line runs each time concatMap calls this function, once per credential.
            firebase.login(credentials)
                .toObservable()
                .materialize()
        }

    private fun onLoggedIn(user: SocialUser) {
        Timber.i("User <%s> has logged in.", user)
        // The state returns to IDLE only after the user has been saved.
        socialUserDataModel.saveSynchronously(user)
        workFinished()
    }

    private fun onProviderError(e: Throwable) {
        updayAuthenticator.onError(e)
        workFinished()
    }

    private fun onLoginError(e: Throwable) {
        Timber.e(e, "Unable to login with social network.")
        updayAuthenticator.onError(e)
        // Wrapping the error in a new Exception gives the merged error stream a single type.
        // Throwable equality is by identity, so distinctUntilChanged in getErrorStream lets every
        // wrapped error through.
        globalErrorProxy.onNext(Exception(e))
        workFinished()
    }

    private fun getErrorStream(vararg authenticators: IAuthenticator) =
        Observable.fromArray(*authenticators).flatMap { it.errorStream }

    private fun getCredentialStream(vararg authenticators: IAuthenticator) =
        Observable.fromArray(*authenticators).flatMap { it.credentialStream }

    private fun workFinished() {
        stateCacheProxy.onNext(IAuthenticationService.State.IDLE)
    }

    private fun onLogoutError(authenticator: IAuthenticator, e: Throwable) {
        Timber.e(e, "Unable to logout from %s.", authenticator.name())
        // The state is not reset here; the doAfterTerminate in performLogout handles that.
        globalErrorProxy.onNext(Exception(e))
    }

    private fun onLogout(authenticator: IAuthenticator) {
        customDimensionDao.clearCustomDimensions()
        socialUserDataModel.clearSynchronously()

        sendLoggedOutEvent(authenticator.name())
        Timber.d("%s logout finished.", authenticator.name())
    }

    private fun clearUsers() =
        Completable.fromAction {
            socialUserDataModel.clearSynchronously()
        }

    private fun sendLoggedInEvent(provider: String) =
        eventsAnalytics.tagEvent(AnalyticsEvent(
            "User Signed In",
            Collections.singletonMap("Provider", provider)))

    private fun sendLoggedOutEvent(provider: String) =
        eventsAnalytics.tagEvent(AnalyticsEvent(
            "User Signed Out",
            Collections.singletonMap("Provider", provider)))
}
