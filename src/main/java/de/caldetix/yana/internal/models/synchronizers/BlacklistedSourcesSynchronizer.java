package de.caldetix.yana.internal.models.synchronizers;

import dagger.Lazy;

import de.caldetix.yana.internal.models.BlacklistedSourcesDelta;
import de.caldetix.yana.internal.models.BlacklistedSourcesSynchronizerDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.ExponentialDelay;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.time.Seconds;
import de.caldetix.yana.network.api.IYanaApiGateway;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * This class is responsible for sending updates to the given blacklisted sources
 * when the network connection is there and stored modifications are transmitted.
 */
public class BlacklistedSourcesSynchronizer extends Synchronizer<Unit> {
    /**
     * Delta source; upload triggers come from its to-be-synchronized stream and successes are
     * reported back to it.
     */
    private final BlacklistedSourcesSynchronizerDataModel mSourcesSynchronizerDataModel;
    /**
     * Resolved only on the first upload, so building this class does not build the API gateway.
     */
    private final Lazy<IYanaApiGateway> mYanaApiLazy;
    private final IRandomProvider mRandomProvider;

    @Inject
    public BlacklistedSourcesSynchronizer(
        final BlacklistedSourcesSynchronizerDataModel model,
        final Lazy<IYanaApiGateway> yanaApiLazy,
        final INetworkStatusProvider networkStatusProvider,
        final ISchedulerProvider schedulerProvider,
        final IRandomProvider randomProvider) {
        super(networkStatusProvider, schedulerProvider);
        mSourcesSynchronizerDataModel = Preconditions.get(model);
        mYanaApiLazy = Preconditions.get(yanaApiLazy);
        mRandomProvider = Preconditions.get(randomProvider);
    }

    /**
     * Emits one Unit per delta uploaded; the delta is marked as updated in the model only after
     * the server accepted it.
     */
    @Override
    public Observable<Unit> synchronize() {
        // doOnError only logs, and the error still reaches the subscriber.
        return blacklistedSourcesSynchronizeStream()
            .doOnNext(this::setBlacklistedSourcesAsUpdated)
            .doOnError(e -> Timber.e(e, "Unable to synchronize blacklisted sources."))
            .map(delta -> Unit.DEFAULT);
    }

    /**
     * creates a stream which listens to blacklisted sources being updated and triggers a backend update immediately
     */
    private Observable<BlacklistedSourcesDelta> blacklistedSourcesSynchronizeStream() {
        // combineLatest waits until the network has reported connected and a delta exists. Each
        // new delta re-emits, and so does each later connected signal, which can upload the last
        // delta again.
        return Observable.combineLatest(
                        networkConnectedStream(),
                        mSourcesSynchronizerDataModel.getBlacklistedSourcesToBeSynchronizedStream(),
                        (unit, delta) -> delta)
                .switchMap(this::uploadBlacklistedSourcesOnce);
    }

    /**
     * Actually uploads the blacklisted sources to the API, it will only complete the Observable
     * when the upload is successful
     *
     * @param delta difference
     */
    private Observable<BlacklistedSourcesDelta> uploadBlacklistedSourcesOnce(
            final BlacklistedSourcesDelta delta) {
        // The gateway call is made when switchMap reaches this delta. A newer delta or reconnect
        // unsubscribes from it, ending its retries.
        return RxJavaInterop.toV1Completable(mYanaApiLazy.get().updateBlacklistedSources(delta.delta()))
                // use exponential delay for retrying failed requests.
                .retryWhen(new ExponentialDelay(
                        ExponentialDelay.RetryArguments
                                .create(Integer.MAX_VALUE, Seconds.seconds(2L)),
                        "Syncing blacklisted sources.",
                        getSchedulerProvider().time("Syncing blacklisted sources")))
                .andThen(Observable.just(delta));
    }

    private void setBlacklistedSourcesAsUpdated(final BlacklistedSourcesDelta delta) {
        mSourcesSynchronizerDataModel.setBlacklistedSourcesUpdated(delta);
    }
}
