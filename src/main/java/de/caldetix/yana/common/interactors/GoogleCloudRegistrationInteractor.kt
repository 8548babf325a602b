/*
 * Keeps the stored user's push registration in step with the device: for each user that has a
 * language, it makes the instance ID and FCM token match what the instance-ID provider returns,
 * passes the token to push analytics, records the subscribed topic edition and saves the user. The
 * steps are chained with switchMap, so a newer user or push-setting change cancels the work still
 * running for an older one. Intermediate steps save the user as they go, and the last step saves
 * again. refreshInstanceIdTokenOnce is a one-shot path that clears and re-fetches the token. Both
 * paths keep an empty token when push is disabled after notification onboarding.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.analytics.IPushAnalytics
import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudRegistrationInteractor
import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudSubscriptionInteractor
import de.caldetix.yana.common.providers.interfaces.IGoogleInstanceIdProvider
import de.caldetix.yana.common.usecase.IIsPushEnabledUseCase
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

/**
 * An IGoogleCloudRegistrationInteractor implementation. Handles user registration.
 *
 * Whenever the user changes, the registration stream ensures that:
 * instance ID is up to date
 * FCM token is up to date
 * FCM token is subscribed to the user's edition topic
 */
class GoogleCloudRegistrationInteractor @Inject constructor(
        private val instanceIdProvider: IGoogleInstanceIdProvider,
        private val googleCloudSubscriptionProvider: IGoogleCloudSubscriptionInteractor,
        private val dataModel: IDataModel,
        private val pushAnalytics: IPushAnalytics,
        private val isPushEnabledUseCase: IIsPushEnabledUseCase,
        private val prefs: IPreferenceProvider) : IGoogleCloudRegistrationInteractor {

    /**
     * Each step receives the user returned by the previous step, so later steps see the updated
     * instance ID and token. An error in any save or provider call ends the whole stream.
     */
    override fun registerUserStream(): Observable<User> =
            dataModel.userOnceAndStream
                    .distinctUntilChanged() //<-- ensures no duplicates
                    .filter { user -> hasLanguage(user) }
                    .doOnNext { user -> Timber.d("FCM registration update user: $user") }
                    .switchMap { user -> updateGoogleInstanceIdIfNeeded(user) }
                    .switchMap { user -> updateUserFcmTokenIfNeeded(user) }
                    .doOnNext { user -> registerAnalyticsToGcm(user) }
                    .switchMap { user -> getGcmSubscriptionToEditionTopicAndUpdateUser(user) }
                    .switchMap { user -> saveUser(user).toObservable() }

    /**
     * Push analytics gets the ID only when the user holds a token; a none token leaves analytics
     * untouched.
     */
    internal fun registerAnalyticsToGcm(user: User) {
        user.googleInstanceIdGcmToken
                .log {
                    Timber.d("FCM registration setting token to push analytics")
                }.ifSome { pushAnalytics.setPushId(it) }
    }

    /**
     * Refreshes FCM token stored on the device.
     */
    override fun refreshInstanceIdTokenOnce(): Single<User> =
            dataModel.user
                    .map { removeInstanceIdToken(it) }
                    .flatMap { user -> saveUser(user) }
                    .flatMap { user -> getInstanceIdTokenAndUpdateUser(user) }
                    .flatMap { user -> saveUser(user) }
                    .doOnSuccess { user -> registerAnalyticsToGcm(user) }

    /**
     * The cleared user is saved before the new token is fetched, so if getToken fails the stored
     * user keeps no old token.
     */
    private fun removeInstanceIdToken(user: User): User =
            user.copy(googleInstanceIdGcmToken = Option.none())

    /**
     * Emits the same user instance it was given, and only after the save completes; a save error
     * is logged and then passed on.
     */
    internal fun saveUser(user: User): Single<User> =
            dataModel.save(user)
                    .doOnError { Timber.d("FCM registration error when saving user: $it") }
                    .doOnComplete { Timber.d("FCM registration user saved") }
                    .andThen(Single.just(user))

    /**
     * Updates the Google instance id of the user
     */
    internal fun getInstanceIdAndUpdateUser(user: User): Single<User> =
            instanceIdProvider.getId()
                    .map { id -> user.copy(googleInstanceId = id.asObj()) }

    /**
     * Gets new token from GoogleInstanceProvider and updates user
     */
    internal fun getInstanceIdTokenAndUpdateUser(user: User): Single<User> =
            instanceIdProvider.getToken()
                    .flatMap { token ->
                        sendRawId(token)
                        // first(true) reads only the current push setting, and falls back to true
                        // if the use case completes without emitting. The raw token has already
                        // gone to analytics at this point, even if it is blanked here.
                        getTokenDependingOnPushSettings(token)
                    }
                    .doOnSuccess { token ->
                        Timber.d("FCM registration token NOT empty: ${token.isSome()}")
                    }
                    .map { token -> setInstanceIdGcmToken(user, token) }

    /**
     * Returns an empty token when push is disabled and the notifications onboarding was done,
     * otherwise the given token.
     */
    private fun getTokenDependingOnPushSettings(token: Option<String>): Single<Option<String>> =
            isPushEnabledUseCase()
                    .first(true)
                    .map { isPushEnabled -> isPushEnabled || !prefs.notificationsOnboarded }
                    .map { isPushEnabled ->
                        when {
                            // The flag is false only when push is disabled and onboarding is done.
                            // For example, push off and onboarded gives "".asObj(), while push off
                            // and not onboarded keeps the real token.
                            !isPushEnabled -> "".asObj()
                            else -> token
                        }
                    }

    /**
     * Only logs and copies; unlike the other update helpers, it does not save.
     */
    internal fun setTokenAndUpdateUser(token: Option<String>, user: User): Single<User> =
            Single.just(token)
                    .doOnSuccess { token ->
                        Timber.d("FCM registration token exists:${token.isSome()} value:$token")
                    }
                    .map { token -> setInstanceIdGcmToken(user, token) }

    private fun setInstanceIdGcmToken(user: User, token: Option<String>) =
            user.copy(googleInstanceIdGcmToken = token)

    /**
     * Each emission from the subscription interactor yields a fresh copy of the incoming user with
     * that edition; saving happens in the next step of registerUserStream.
     */
    internal fun getGcmSubscriptionToEditionTopicAndUpdateUser(user: User): Observable<User> =
            googleCloudSubscriptionProvider.subscribeToTopicEditionOnce(user)
                    .doOnNext { Timber.d("FCM registration set subscription to topic and edition") }
                    .map { language -> user.copy(gcmTopicSubscriptionEdition = language.asObj()) }

    /**
     * Check if user has a language
     */
    internal fun hasLanguage(user: User) = user.language.isSome()

    /**
     * Fetches the FCM token and, when it changed, updates and saves the user.
     * Not used for refreshing the instance id, see refreshInstanceIdTokenOnce.
     */
    internal fun updateUserFcmTokenIfNeeded(user: User): Observable<User> =
            instanceIdProvider
                    .getToken()
                    .toObservable()
                    .flatMap { token ->
                        sendRawId(token)
                        // The inner stream follows the push setting, so this flatMap may emit
                        // again later with the same fetched token whenever the setting changes.
                        getTokenDependingOnPreferences(token, user)
                    }
                    .doOnNext { (token, shouldUpdate) ->
                        Timber.d("FCM registration update token: $shouldUpdate token: $token")
                    }
                    .switchMap { (token, shouldUpdate) ->
                        when (shouldUpdate) {
                            // An unchanged token passes the user through without a save.
                            false -> {
                                Observable.just(user)
                            }
                            else -> {
                                // Because this is a switchMap, a newer push-setting emission
                                // cancels a save that has not finished yet.
                                setTokenAndUpdateUser(token.asObj(), user)
                                        .flatMap { user -> saveUser(user) }
                                        .toObservable()
                            }
                        }
                    }

    /**
     * distinctUntilChanged re-evaluates only when the push setting actually flips. The onboarding
     * preference is read again on each of those emissions.
     */
    private fun getTokenDependingOnPreferences(
            token: Option<String>,
            user: User): Observable<TokenAndUpdateStatus> =
            isPushEnabledUseCase()
                    .distinctUntilChanged()
                    .doOnNext { isPushEnabled ->
                        Timber.d("FCM registration update token push enabled: $isPushEnabled")
                    }
                    .map { isPushEnabled -> isPushEnabled || !prefs.notificationsOnboarded }
                    .map { isPushEnabled -> getTokenAndUpdateStatus(isPushEnabled, token, user) }

    /**
     * A none token with push allowed becomes "" with shouldUpdate true, because isTokenChanged
     * treats a missing token as changed.
     */
    private fun getTokenAndUpdateStatus(
            isPushEnabled: Boolean,
            token: Option<String>,
            user: User): TokenAndUpdateStatus =
            when {
                // Here the flag holds the combined value, so true also covers "push disabled but
                // not yet onboarded".
                isPushEnabled ->
                    TokenAndUpdateStatus(token.orDefault { "" }, isTokenChanged(user, token))
                else ->
                    TokenAndUpdateStatus("", isTokenChanged(user, "".asObj()))
            }

    /**
     * For example, stored Some("a") and new Some("a") gives false; new Some("b") gives true; a new
     * none always gives true, even when the stored token is none too.
     */
    private fun isTokenChanged(user: User, token: Option<String>) =
            user.googleInstanceIdGcmToken.orNull() != token.orNull()
                    || !token.isSome()

    /**
     * Destructured in updateUserFcmTokenIfNeeded as (token, shouldUpdate).
     */
    data class TokenAndUpdateStatus(val token: String, val shouldUpdate: Boolean)

    /**
     * Ensures that user has GoogleInstanceId
     */
    internal fun updateGoogleInstanceIdIfNeeded(user: User): Observable<User> =
            instanceIdProvider.getId()
                    .map { id ->
                        //returns true if don't need to update
                        user.googleInstanceId.orNull() == id
                    }
                    .toObservable()
                    .doOnNext { doNotUpdate ->
                        Timber.d("FCM registration update instance id: ${!doNotUpdate}")
                    }
                    .switchMap { doNotUpdate ->
                        when (doNotUpdate) {
                            // A matching stored ID passes the user through unchanged, with no
                            // save.
                            true -> {
                                Observable.just(user)
                            }
                            else -> {
                                // This asks the provider for the ID a second time, rather than
                                // reusing the value just compared, before saving.
                                getInstanceIdAndUpdateUser(user)
                                        .flatMap { user -> saveUser(user) }
                                        .toObservable()
                            }
                        }
                    }

    /* send the raw id to push analytics */
    private fun sendRawId(token: Option<String>)
            = token.ifSome { rawId -> pushAnalytics.setPushRawId(rawId) }
}
