/*
 * Keeps the stored user's instance id, messaging token and topic subscription in step with the
 * instance-id provider and the push setting. Each changed value is written back through the data
 * model before the next step runs. registerUserStream runs the full chain for every distinct user
 * that has a language. refreshInstanceIdTokenOnce clears the stored token, fetches a new one, and
 * saves the user before and after. Both paths hand the resulting token to push analytics.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.analytics.IPushAnalytics
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudRegistrationInteractor
import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudSubscriptionInteractor
import de.caldetix.yana.internal.providers.interfaces.IGoogleInstanceIdProvider
import de.caldetix.yana.internal.usecase.IIsPushEnabledUseCase
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GoogleCloudRegistrationInteractor @Inject constructor(
        private val instanceIdProvider: IGoogleInstanceIdProvider,
        private val googleCloudSubscriptionProvider: IGoogleCloudSubscriptionInteractor,
        private val dataModel: IDataModel,
        private val pushAnalytics: IPushAnalytics,
        private val isPushEnabledUseCase: IIsPushEnabledUseCase) : IGoogleCloudRegistrationInteractor {

    /**
     * Each stage uses switchMap, so a newer emission from upstream cancels the unfinished work
     * started for the previous user. distinctUntilChanged drops a user equal to the one just seen.
     * A user without a language never enters the chain.
     */
    override fun registerUserStream(): Observable<User> {
        return dataModel
                .userOnceAndStream
                .distinctUntilChanged()
                .filter(this::hasLanguage)
                .doOnNext { Timber.d("FCM registration update user: " + it) }
                .switchMap(this::updateGoogleInstanceIdIfNeeded)
                .switchMap(this::updateUserFcmTokenIfNeeded)
                .doOnNext(this::registerAnalyticsToGcm)
                .switchMap(this::getGcmSubscriptionToEditionTopicAndUpdateUser)
                .switchMap { user -> saveUser(user).toObservable() }
    }

    private fun registerAnalyticsToGcm(user: User) {
        val token = user.googleInstanceIdGcmToken()
        token.log { Timber.d("FCM registration setting token to push analytics") }
        // Only a present token is passed to push analytics; an empty Option leaves the analytics
        // push id untouched.
        token.ifSome(pushAnalytics::setPushId)
    }

    /**
     * The cleared user is saved before a new token is requested. If fetching or the second save
     * fails, the Single errors and the stored user is left without any token.
     */
    override fun refreshInstanceIdTokenOnce(): Single<User> {
        return dataModel
                .user
                .map(this::removeInstanceIdToken)
                .flatMap(this::saveUser)
                .flatMap(this::getInstanceIdTokenAndUpdateUser)
                .flatMap(this::saveUser)
                .doOnSuccess(this::registerAnalyticsToGcm)
    }

    private fun removeInstanceIdToken(user: User): User {
        return User.builder(user)
                .googleInstanceIdGcmToken(Option.none())
                .build()
    }

    /**
     * andThen emits the same user only after the save completes. A save error fails the returned
     * Single, so callers never receive an unsaved user.
     */
    internal fun saveUser(user: User): Single<User> {
        return dataModel
                .save(user)
                .doOnError { Timber.d("FCM registration error when saving user: $it") }
                .doOnComplete { Timber.d("FCM registration user saved") }
                .andThen(Single.just(user))
    }

    /**
     * The builder copies every other field from the given user and replaces only the instance id.
     */
    internal fun getInstanceIdAndUpdateUser(user: User): Single<User> {
        return instanceIdProvider
                .id
                .map { t ->
                    User
                            .builder(user)
                            .googleInstanceId(t.asObj<String>()).build()
                }
    }

    private fun getInstanceIdTokenAndUpdateUser(user: User): Single<User> {
        return instanceIdProvider
                .token
                .flatMap(this::getTokenDependingOnPushSettings)
                .doOnSuccess { Timber.d("FCM registration token NOT empty: " + it.isSome()) }
                .map { token -> setInstanceIdGcmToken(user, token) }
    }

    /**
     * first(true) takes only the first push-enabled value, defaulting to true if that stream
     * completes empty. With pushes disabled, the fetched token is discarded for the value asObj
     * builds from an empty string.
     */
    private fun getTokenDependingOnPushSettings(token: Option<String>): Single<Option<String>> {
        return isPushEnabledUseCase
                .invoke()
                .first(true)
                .map { areActive ->
                    if (areActive) {
                        token
                    } else { "".asObj<String>() }
                }
    }

    /**
     * Single.just only wraps the token so it can be logged before it is set on the user.
     */
    private fun setTokenAndUpdateUser(token: Option<String>, user: User): Single<User> {
        return Single.just(token)
                .doOnSuccess { Timber.d("FCM registration token exists:" + it.isSome()) }
                .map {  token -> setInstanceIdGcmToken(user, token) }
    }

    private fun setInstanceIdGcmToken(user: User, token: Option<String>): User {
        return User
                .builder(user)
                .googleInstanceIdGcmToken(token)
                .build()
    }

    /**
     * Each value emitted by the subscription interactor becomes the user's
     * gcmTopicSubscriptionEdition, with the rest of the user copied unchanged.
     */
    private fun getGcmSubscriptionToEditionTopicAndUpdateUser(user: User): Observable<User> {
        return googleCloudSubscriptionProvider
                .subscribeToTopicEditionOnce(user)
                .toV2Observable()
                .doOnNext { Timber.d("FCM registration set subscription to topic and edition") }
                .map { s -> User.builder(user).gcmTopicSubscriptionEdition(s.asObj<String>()).build() }
    }

    private fun hasLanguage(user: User): Boolean {
        return user.language().isSome()
    }

    /**
     * The token is fetched once per user. The push-enabled stream keeps this step alive, so
     * toggling the setting re-evaluates the token for the same user. When no update is needed, the
     * user passes through without a save.
     */
    private fun updateUserFcmTokenIfNeeded(user: User): Observable<User> {
        return instanceIdProvider.token
                .toObservable()
                .flatMap { token -> getTokenDependingOnPreferences(token, user) }
                .doOnNext { Timber.d("FCM registration update token: " + it.shouldUpdate) }
                .switchMap { shouldUpdateTokenAndStatus ->
                    if (!shouldUpdateTokenAndStatus.shouldUpdate) {
                        Observable.just(user)
                    } else {
                        setTokenAndUpdateUser(shouldUpdateTokenAndStatus.token.asObj<String>(),
                                user)
                                .flatMap(this::saveUser)
                                .toObservable()
                    }
                }
    }

    private fun getTokenDependingOnPreferences(
            token: Option<String>,
            user: User): Observable<TokenAndUpdateStatus> {

        return isPushEnabledUseCase
                .invoke()
                .distinctUntilChanged()
                .doOnNext { Timber.d("FCM registration update token push enabled: $it") }
                .map { areActive -> getTokenAndUpdateStatus(areActive, token, user) }
    }

    /**
     * When pushes are off, both the carried token and the value compared against the stored one
     * come from an empty string. The fetched token is ignored in that case.
     */
    private fun getTokenAndUpdateStatus(pushesEnabled: Boolean,
                                        token: Option<String>,
                                        user: User): TokenAndUpdateStatus {
        return if (pushesEnabled) {
            val valueOrEmpty = token.orDefault { "" }
            TokenAndUpdateStatus(valueOrEmpty, isTokenChanged(user, token))
        } else {
            TokenAndUpdateStatus("", isTokenChanged(user, "".asObj<String>()))
        }
    }

    /**
     * Stored "a" with current Some("a") gives false. Stored "a" with current Some("b") gives true.
     * An empty current Option gives true whatever is stored.
     */
    private fun isTokenChanged(user: User, currentToken: Option<String>): Boolean {
        val oldToken = user.googleInstanceIdGcmToken().orDefault { null }
        val newToken = currentToken.orDefault { null }
        return oldToken != newToken ||
                !currentToken.isSome()
    }

    /**
     * The stored id (null when absent) is compared with the fetched one. If they are equal the
     * user continues unchanged. Otherwise the new id is written and the user saved before the
     * token step runs.
     */
    private fun updateGoogleInstanceIdIfNeeded(user: User): Observable<User> {
        return instanceIdProvider
                .id
                .map { newId -> user.googleInstanceId().orDefault { null } == newId }
                .toObservable()
                .doOnNext { Timber.d("FCM registration update instance id: " + !it) }
                .switchMap { doNotRefreshInstanceId ->
                    if (doNotRefreshInstanceId) {
                        Observable.just(user)
                    } else {
                        getInstanceIdAndUpdateUser(user)
                                .flatMap(this::saveUser)
                                .toObservable()
                    }
                }
    }

    /**
     * Carries the token as a plain String together with whether it differs from the stored one.
     * equals and hashCode both cover the two fields.
     */
    class TokenAndUpdateStatus(val token: String, val shouldUpdate: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is TokenAndUpdateStatus) {
                return this.token == other.token &&
                        this.shouldUpdate == other.shouldUpdate
            }
            return false
        }

        override fun hashCode(): Int {
            val primeConstant = 31
            var hashCode = token.hashCode()
            // The token's hash is multiplied by 31, then 1 is added when shouldUpdate is true and
            // 0 when false. Two objects with the same token but different flags therefore hash
            // differently.
            hashCode = hashCode * primeConstant + (if (shouldUpdate) 1 else 0)
            return hashCode
        }

        override fun toString(): String {
            return "TokenAndUpdateStatus(token=$token, shouldUpdate=$shouldUpdate)"
        }
    }
}
