/*
 * Every response passes through intercept unchanged after two side checks. A non-2xx response
 * starts a one-shot connectivity query that logs a warning only when the device reports it is
 * connected. The injected AppUpdateCondition then decides whether to emit on a subject that
 * callers reach through getNewVersionAvailableEvent.
 */
package de.caldetix.yana.network.api.error;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.network.api.update.AppUpdateCondition;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Intercepts the OkHttpClient's HTTP responses, logs failed ones while online
 * and signals when an app update is required.
 */
public final class VersionCheckErrorHandler implements IErrorInterceptor {
    private final AppUpdateCondition mAppUpdateCondition;
    private final INetworkStatusProvider mNetworkStatusProvider;
    /**
     * A PublishSubject does not replay, so only subscribers attached when an update-required
     * response arrives receive that event.
     */
    private final PublishSubject<Unit> mNewVersionAvailable = PublishSubject.create();

    public VersionCheckErrorHandler(final AppUpdateCondition appUpdateCondition,
                                    final INetworkStatusProvider networkStatusProvider) {
        mAppUpdateCondition = appUpdateCondition;
        mNetworkStatusProvider = Preconditions.get(networkStatusProvider);
    }

    public Observable<Unit> getNewVersionAvailableEvent() {
        // Exposed as an Observable so that subscribers cannot push events into the subject
        // themselves.
        return mNewVersionAvailable.asObservable();
    }

    private void reportErrorWhenOnline(final Response response) {
        final Consumer<Boolean> wrapWithPrecondition =
                status -> logErrorIfConnected(response, status);

        // The empty error consumer means a failing status query neither logs nor throws out of the
        // subscription.
        mNetworkStatusProvider.isConnectedOnce()
                .subscribe(wrapWithPrecondition, ignored -> { });
    }

    private void logErrorIfConnected(final Response response, final boolean status) {
        if (status) {
            // A fresh Throwable built from the HTTP reason phrase gives the warning a stack trace,
            // and the request URL goes into the message.
            Timber.w(new Throwable(response.message()),
                    "Error communicating to API: %s",
                    response.request().url());
        }
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            reportErrorWhenOnline(response);
        }

        // Runs for successful and failed responses alike, so the condition alone decides which
        // status codes count.
        if (mAppUpdateCondition.isUpdateRequired(response)) {
            mNewVersionAvailable.onNext(Unit.DEFAULT);
        }

        return response;
    }
}
