package de.caldetix.yana.common.services

import de.caldetix.yana.common.models.DataModelUtils
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.RetryWithDelayV2
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.time.Seconds
import de.caldetix.yana.network.api.DeviceOfflineException

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

/** The user login service which is responsible for the login */
class UserLoginService(
    private val dataModel: IDataModel,
    private val systemInfoProvider: ISystemInfoProvider,
    private val networkStatusProvider: INetworkStatusProvider,
    private val schedulerProvider: ISchedulers,
    private val retryArguments: RetryWithDelayV2.RetryArguments,
    private val randomProvider: IRandomProvider
) : IUserLoginService {

    /**
     * Injected constructor fixes the retry arguments from the constants below; the primary
     * constructor accepts them directly.
     */
    @Inject constructor(
        dataModel: IDataModel,
        systemInfoProvider: ISystemInfoProvider,
        networkStatusProvider: INetworkStatusProvider,
        schedulerProvider: ISchedulers,
        randomProvider: IRandomProvider
    ) : this(
        dataModel,
        systemInfoProvider,
        networkStatusProvider,
        schedulerProvider,
        RetryWithDelayV2.RetryArguments.create(RETRY_COUNT, RETRY_DELAY, RETRY_INTERVAL),
        randomProvider
    )

    companion object {
        /** Login retry count */
        private const val RETRY_COUNT = 10

        /** The login retry delay */
        private val RETRY_DELAY = Seconds.seconds(2)

        /** The login retry interval */
        private val RETRY_INTERVAL = Seconds.seconds(0)

        /**
         * Login into data model
         *
         * @param model: IDataModel
         * @param language: The language which shall be used for the login
         */
        private fun login(model: IDataModel, language: String): Observable<Unit> {
            // A login runs only when the current user has neither id nor token.
            return model.userOnceAndStream.take(1).filter(::isUserEmpty)
                .flatMap { model.login(language).andThen(Observable.just(Unit)) }
        }

        /**
         * Returns true if the user is empty
         *
         * @param user: The user object
         */
        internal fun isUserEmpty(user: User): Boolean {
            // Both fields must be empty; a user with only one of them set is not empty.
            return user.id.isEmpty() && user.userToken.isEmpty()
        }
    }

    /**
     * The user login stream, the returned state will be [FetchingLoadingState] at the beginning,
     * a [FetchingErrorState] in case of error and a [FetchingSuccessState] if the
     * login has been successfully performed.
     */
    private val loginStateStream = BehaviorSubject.create<FetchingState>()

    /**
     * The user login trigger stream
     */
    private val loginUserStream = PublishSubject.create<Unit>()

    /**
     * The user login subscription.
     */
    private val subscription = CompositeDisposable()

    /** @return if the user is already logged in */
    override fun isLoggedIn(): Boolean = DataModelUtils.value(dataModel.user).id.let {
        // Differs from isUserEmpty: only the id counts here, and User.NONE's id also means not
        // logged in.
        TextUtils.isNotEmpty(it) && User.NONE.id != it
    }

    /** @return if the user is already logged in */
    override fun isLoggedInAsync(): Single<Boolean> = dataModel
        .user
        .map { it.id }
        .map { TextUtils.isNotEmpty(it) && User.NONE.id != it }

    /** @return the user login stream */
    override val observeUserLoginState: Observable<FetchingState>
        get() = loginStateStream

    /** @return the default content language used for the login in a single stream */
    private val defaultContentLanguage: Single<String>
        get() = Single.fromCallable { systemInfoProvider.getDefaultContentLanguage() }

    /** Start the login process using a observable stream */
    override fun loginUser() {
        // PublishSubject keeps no value, so triggers sent before initialise subscribes are lost.
        loginUserStream.onNext(Unit)
    }

    /** Initialize the login service */
    override fun initialise() {
        // switchMap lets a new trigger drop an earlier one still waiting for connectivity. Once
        // connected, whenConnected ends after one value, so later login runs are not cancelled.
        subscription.add(loginUserStream.observeOn(schedulerProvider.computation)
            .switchMap { whenConnected() }
            .flatMapSingle { defaultContentLanguage }
            .flatMap {
                // Loading is emitted once per trigger; retries inside loginUser do not emit it
                // again.
                loginStateStream.onNext(FetchingLoadingState)
                // materialize turns a failed login into a notification, so the trigger
                // subscription survives and later loginUser calls still work.
                loginUser(it).materialize()
            }
            .subscribe({
                loginCompleted(it)
            }, {
                // Reached only for errors outside materialize, such as a failing language lookup
                // or a connectivity stream ending without true. The subscription then ends, and
                // further triggers are ignored.
                loginStateStream.onNext(FetchingErrorState(it))
                Timber.e(it, "Unable to perform login.")
            }))
    }

    /** Performs the actual login but does not handle retry */
    override fun login(): Completable = defaultContentLanguage
        .doOnSubscribe { loginStateStream.onNext(FetchingLoadingState) }
        .flatMapCompletable(dataModel::login)
        .doOnError { loginStateStream.onNext(FetchingErrorState(it)) }
        .doOnComplete { loginStateStream.onNext(FetchingSuccessState(Unit)) }

    /**
     * Performed when the user login was performed and the result was propagated
     *
     * @param notification: The actual result from the backend
     */
    internal fun loginCompleted(notification: Notification<Unit>) {
        // Any non-error notification, including completion, is reported as success.
        if (notification.isOnError) {
            Timber.e(notification.error, "Login failed.")
            // The error is nullable in the Notification type, so the state is emitted only when it
            // is present.
            notification.error?.let { loginStateStream.onNext(FetchingErrorState(it)) }
        } else {
            Timber.d("User has been successfully logged in.")
            loginStateStream.onNext(FetchingSuccessState(Unit))
        }
    }

    /**
     * Performs login with the passed language
     *
     * @param language: The language which shall be used for the login
     */
    private fun loginUser(language: String): Observable<Unit> = login(dataModel, language)
        .toFlowable(BackpressureStrategy.LATEST)
        .retryWhen(
            RetryWithDelayV2(
                retryArguments,
                schedulerProvider.time(),
                randomProvider
            )
        )
        .toObservable()

    /**
     * Create event which indicates when the internet connection has been established
     *
     * @return the boolean event stream
     */
    private fun whenConnected(): Observable<Boolean> = networkStatusProvider
        .isConnectedOnceAndStream()
        .doOnNext(::notifyOfflineState)
        .filter { it }
        .firstOrError()
        .map { true }
        .toObservable()

    /**
     * Method to notify the offline state, when the device is offline.
     *
     * @param isConnected: Bool telling if the device is connected
     */
    internal fun notifyOfflineState(isConnected: Boolean) {
        // Every false value, including the initial one, publishes an offline error. The wait for
        // connectivity continues.
        if (!isConnected) {
            loginStateStream.onNext(
                FetchingErrorState(DeviceOfflineException(
                    "User login call can't proceed as the device is offline."))
            )
        }
    }

    override fun dispose() {
        subscription.clear()
    }
}
