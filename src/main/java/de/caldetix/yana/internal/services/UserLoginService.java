/*
 * Logs the user in through the data model, either directly via login() or in the background after
 * loginUser() publishes a request. initialise() must run first: it subscribes the request stream
 * on the computation scheduler, waits for a connected network, reads the default content language,
 * then attempts login with RetryWithDelay. Each attempt's outcome is turned into a Notification so
 * failures are only logged and the pipeline keeps listening; dispose() ends it. isLoggedIn()
 * checks the stored user's id without going through the stream.
 */
package de.caldetix.yana.internal.services;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.DataModelUtils;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.RetryWithDelay;
import de.caldetix.yana.internal.rx.RetryWithDelay.RetryArguments;
import de.caldetix.yana.internal.services.interfaces.IUserLoginService;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.time.Seconds;
import de.caldetix.yana.internal.utils.time.Time;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import javax.inject.Inject;

import rx.Completable;
import rx.Notification;
import rx.Observable;
import rx.Single;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public final class UserLoginService
        implements IUserLoginService {
    /**
     * Combined with a count of 10 by the injected constructor to form the default retry settings.
     */
    private static final Time RETRY_DELAY = Seconds.seconds(2);
    private static final Time RETRY_INTERVAL = Seconds.seconds(0);

    private final IDataModel mDataModel;
    private final ISystemInfoProvider mSystemInfoProvider;
    private final INetworkStatusProvider mNetworkStatusProvider;
    private final ISchedulerProvider mSchedulerProvider;
    private final RetryArguments mRetryArguments;
    private final IRandomProvider mRandomProvider;

    private final IRxProxy<Unit> mLoginUserStream = RxProxy.create();
    /**
     * Holds the background login pipeline; after dispose() unsubscribes it, RxJava unsubscribes
     * anything added later at once, so initialise() cannot restart the pipeline on the same
     * instance.
     */
    private final CompositeSubscription mSubscription =  new CompositeSubscription();

    /**
     * Accepts explicit retry settings; the injected constructor delegates here with its defaults.
     */
    UserLoginService(final IDataModel dataModel,
                     final ISystemInfoProvider systemInfoProvider,
                     final INetworkStatusProvider networkStatusProvider,
                     final ISchedulerProvider schedulerProvider,
                     final RetryArguments retryArguments,
                     final IRandomProvider randomProvider) {
        mDataModel = Preconditions.get(dataModel);
        mSystemInfoProvider = Preconditions.get(systemInfoProvider);
        mNetworkStatusProvider = Preconditions.get(networkStatusProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mRetryArguments = Preconditions.get(retryArguments);
        mRandomProvider = Preconditions.get(randomProvider);
    }

    @Inject
    UserLoginService(final IDataModel dataModel,
                     final ISystemInfoProvider systemInfoProvider,
                     final INetworkStatusProvider networkStatusProvider,
                     final ISchedulerProvider schedulerProvider,
                     final IRandomProvider randomProvider) {
        this(dataModel,
                systemInfoProvider,
                networkStatusProvider,
                schedulerProvider,
                RetryArguments.create(10, RETRY_DELAY, RETRY_INTERVAL),
                randomProvider);
    }

    @Override
    public void loginUser() {
        mLoginUserStream.publish(Unit.DEFAULT);
    }

    @Override
    public boolean isLoggedIn() {
        // Converts the data model's RxJava 2 Single to an RxJava 1 Single so DataModelUtils can
        // extract the current user.
        final String id = DataModelUtils.value(
                RxJavaInterop.toV1Single(mDataModel.getUser())
        ).id();

        // An empty id or the id of User.NONE both mean logged out; for example an id of "" returns
        // false before equals is reached.
        return TextUtils.isNotEmpty(id)
                && !User.NONE.id().equals(id);
    }

    @Override
    public void dispose() {
        mSubscription.unsubscribe();
    }

    @Override
    public void initialise() {
        // switchMap drops a pending connectivity wait when a new request arrives, so several quick
        // loginUser() calls before the network is up yield one attempt. flatMap lets an attempt
        // already running finish. materialize keeps login errors from terminating the outer
        // stream; on success both the Unit and the completion arrive as notifications, so
        // loginCompleted runs for each. The subscribe error handler only sees failures from
        // earlier stages, such as reading the language, and those end the pipeline.
        mSubscription.add(
                mLoginUserStream.asObservable(mSchedulerProvider.computation())
                        .switchMap(this::whenConnected)
                        .flatMapSingle(__ -> getDefaultContentLanguage())
                        .flatMap(defaultContentLanguage -> loginUser(defaultContentLanguage)
                                .andThen(Observable.just(Unit.DEFAULT))
                                .materialize())
                        .subscribe(this::loginCompleted,
                                error -> Timber.e(error,
                                        "Unable to perform login.")));
    }

    /**
     * Unlike the background path, this neither waits for connectivity, retries, nor checks whether
     * a user already exists; it calls the data model's login on subscription.
     */
    @Override
    public Completable login() {
        return getDefaultContentLanguage()
                .flatMapCompletable(
                        defaultContentLanguage
                        -> RxJavaInterop.toV1Completable(
                        mDataModel.login(defaultContentLanguage)));
    }

    private void loginCompleted(Notification<Unit> notification) {
        if (notification.isOnError()) {
            Timber.e(notification.getThrowable(),
                    "Login failed.");
        } else {
            Timber.d("User has been successfully logged in.");
        }
    }

    /**
     * fromCallable defers reading the language until subscription and turns any exception into an
     * error of the Single.
     */
    private Single<String> getDefaultContentLanguage() {
        return Single.fromCallable(mSystemInfoProvider::getDefaultContentLanguage);
    }

    /**
     * RetryWithDelay resubscribes the static login on failure, so each retry rereads the stored
     * user and skips logging in if another path has meanwhile produced one.
     */
    private Completable loginUser(final String defaultContentLanguage) {
        return login(mDataModel, defaultContentLanguage)
                .retryWhen(new RetryWithDelay(
                        mRetryArguments,
                        mSchedulerProvider.time(),
                        mRandomProvider));
    }

    /**
     * The request value is ignored; the single true only signals that the network has become
     * connected.
     */
    private Observable<Boolean> whenConnected(final Unit dummy) {
        return whenConnected().andThen(Observable.just(true));
    }

    /**
     * first() completes on the first true; if the status stream ends without ever emitting true,
     * RxJava's first() signals NoSuchElementException instead.
     */
    private Completable whenConnected() {
        return mNetworkStatusProvider
                .isConnectedOnceAndStream()
                .filter(Functional.ifTrue())
                .first()
                .toCompletable();
    }

    private static rx.Completable login(final IDataModel dataModel,
                                               final String defaultContentLanguage) {
        // take(1) inspects only the current user; when that user is not empty the filter passes
        // nothing, so the Completable finishes without calling login.
        return RxJavaInterop.toV1Completable(
            dataModel.getUserOnceAndStream()
                    .take(1)
                    .filter(user -> isUserEmpty(user))
                    .flatMap(user -> dataModel.login(defaultContentLanguage).toObservable())
                    .ignoreElements());
    }

    private static boolean isUserEmpty(final User user) {
        // Empty requires both fields empty; a user with an id but an empty token counts as present
        // and is not logged in again.
        return user.id().isEmpty() && user.userToken().isEmpty();
    }
}
