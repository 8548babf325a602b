/*
 * Uploads local blacklisted-source changes to the server, then marks them as synchronized in the
 * data model. The delta stream is combined with the network stream, and each new combination
 * switches to a fresh upload of the latest delta, dropping any upload still in flight. A delta is
 * marked as updated only after its server call completes, and each such success reaches
 * subscribers as a Unit.
 */
package de.caldetix.yana.common.models.synchronizers;

import dagger.Lazy;

import de.caldetix.yana.common.models.BlacklistedSourcesDelta;
import de.caldetix.yana.common.models.BlacklistedSourcesSynchronizerDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.rx.ExponentialDelay;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.time.Seconds;
import de.caldetix.yana.network.api.IYanaApiGateway;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A synchronizer that takes care of syncing blacklisted sources with the server.
 * Notice that this is a one-way sync: the local changes are uploaded to the server.
 */
public class BlacklistedSourcesSynchronizer extends Synchronizer<Unit> {

    private final BlacklistedSourcesSynchronizerDataModel mSourcesSynchronizerDataModel;
    /**
     * The Lazy wrapper means the API gateway is obtained only when the first upload runs, not when
     * the synchronizer is constructed.
     */
    private final Lazy<IYanaApiGateway> mYanaApiLazy;
    private final IRandomProvider mRandomProvider;

    @Inject
    public BlacklistedSourcesSynchronizer(final BlacklistedSourcesSynchronizerDataModel blacklistedSourcesDataModel,
                                          final Lazy<IYanaApiGateway> yanaApiLazy,
                                          final INetworkStatusProvider networkStatus,
                                          final ISchedulers schedulerProvider,
                                          final IRandomProvider randomProvider) {
        super(networkStatus, schedulerProvider);
        mSourcesSynchronizerDataModel = Preconditions.get(blacklistedSourcesDataModel);
        mYanaApiLazy = Preconditions.get(yanaApiLazy);
        mRandomProvider = Preconditions.get(randomProvider);
    }

    @Override
    public Observable<Unit> synchronize() {

        // Marking must happen before the map to Unit, because it needs the delta itself. Errors
        // are logged and still passed on to the subscriber.
        return blacklistedSourcesSynchronizeStream()
                .doOnNext(this::setBlacklistedSourcesAsUpdated)
                .doOnError(e -> Timber.e(e, "Unable to synchronize blacklisted sources."))
                .map(delta -> Unit.DEFAULT);
    }

    private Observable<BlacklistedSourcesDelta> blacklistedSourcesSynchronizeStream() {
        // combineLatest emits nothing until both streams have produced a value. After that, an
        // emission from either one re-sends the most recent delta, and the combiner discards the
        // network value.
        return Observable
                .combineLatest(
                        networkConnectedStream(),
                        mSourcesSynchronizerDataModel.getBlacklistedSourcesToBeSynchronizedStream(),
                        (unit, delta) -> delta)
                .switchMap(this::uploadBlacklistedSourcesOnce);
    }

    /**
     * Failed server calls are retried as ExponentialDelay decides. ignoreElements drops the retry
     * chain's output, so the given delta is emitted once, only after the call completes. If
     * retrying gives up, the error reaches synchronize() instead.
     */
    private Observable<BlacklistedSourcesDelta> uploadBlacklistedSourcesOnce(final BlacklistedSourcesDelta currentSources) {
        return mYanaApiLazy
                .get()
                .updateBlacklistedSources(currentSources.getDelta())
                .andThen(Observable.just(Unit.DEFAULT))
                .retryWhen(new ExponentialDelay(new ExponentialDelay.RetryArguments(
                        Integer.MAX_VALUE, Seconds.seconds(2L)),
                        "Syncing blacklisted sources.",
                        getSchedulerProvider().time("Syncing blacklisted sources")))
                .ignoreElements()
                .andThen(Observable.just(currentSources));
    }

    private void setBlacklistedSourcesAsUpdated(final BlacklistedSourcesDelta updatedSources) {
        mSourcesSynchronizerDataModel.setBlacklistedSourcesUpdated(updatedSources);
    }
}
