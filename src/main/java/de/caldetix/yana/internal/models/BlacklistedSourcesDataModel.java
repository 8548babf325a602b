/*
 * Keeps the local store of blacklisted sources in step with user actions and with the server list.
 * Blacklisting and unblacklisting by the user write to the store synchronously, while pulling from
 * the API and clearing return Completables that do nothing until subscribed. A pull clears the
 * ISynchronisedBlacklistedSources record first, then the local store, and then writes the fetched
 * list, so both are emptied before the refill.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.IYanaApiGateway;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;

import timber.log.Timber;

/**
 * {@link IBlacklistedSourcesDataModel} implementation.
 */
public class BlacklistedSourcesDataModel implements IBlacklistedSourcesDataModel {

    /**
     * Holds the synchronised state and is cleared together with the local store in clear().
     */
    private final ISynchronisedBlacklistedSources mRemoteDifference;
    private final IStore<Source> mBlacklistedSourcesStore;
    private final IYanaApiGateway mApiGateway;

    /**
     * Constructor.
     *
     * @param blacklistedSourcesStore The store of blacklisted sources/publishers.
     * @param apiGateway The API gateway used to fetch blacklisted sources.
     * @param remoteDifference Remote store of the sources/publishers.
     */
    @Inject
    public BlacklistedSourcesDataModel(final IStore<Source> blacklistedSourcesStore,
                                       final IYanaApiGateway apiGateway,
                                       final ISynchronisedBlacklistedSources remoteDifference) {

        mBlacklistedSourcesStore = Preconditions.get(blacklistedSourcesStore);
        mApiGateway              = Preconditions.get(apiGateway);
        mRemoteDifference        = Preconditions.get(remoteDifference);
    }

    @Override
    public Observable<Collection<Source>> getBlacklistedSourcesOnceAndStream() {

        Id all = Id.from("*");

        // startWith puts the one-time read of the current contents ahead of the store's change
        // stream, so a subscriber gets a value at once instead of waiting for the next change.
        return mBlacklistedSourcesStore
            .getAllStream(all)
            .startWith(mBlacklistedSourcesStore.getAllOnce(all));
    }

    @Override
    public void blacklistSource(final Source sourceId) {

        // Wraps the single source in a list so it goes through the same bulk put as other
        // additions.
        blacklist(Collections.singletonList(sourceId), true);
    }

    @Override
    public void unblacklistSources(final Collection<Source> sources) {

        blacklist(sources, false);
    }

    public Single<List<Source>> fetchSources() {

        return RxJavaInterop.toV1Single(mApiGateway.getBlacklistedSources());
    }

    @Override
    public Completable pullSources() {

        // Chains fetch, clear and refill. If the fetch fails nothing is cleared, and the refill
        // runs only after both clears have completed.
        return fetchSources()
            .flatMapCompletable(this::replaceSources);
    }

    @Override
    public Completable clear() {

        return mRemoteDifference.clear()
            .andThen(clearBlacklistedSources());
    }

    /**
     * Clearing first means sources the server no longer lists do not survive the put.
     */
    private Completable replaceSources(final Collection<Source> sources) {

        return clear().andThen(replaceAll(sources));
    }

    private Completable replaceAll(final Collection<Source> sources) {

        return Completable
            .fromAction(() -> {

                Timber.d("Replace all blacklisted sources with <%d> new ones.", sources.size());

                mBlacklistedSourcesStore.put(sources);
            });
    }

    /**
     * The first log line runs when the Completable is built and the second when it is subscribed.
     * The removal itself waits for subscription.
     */
    private Completable clearBlacklistedSources() {

        Timber.d("Remove all blacklisted sources.");

        return Completable.fromAction(this::clearSynchronously);
    }

    private void clearSynchronously() {

        Timber.d("Remove all blacklisted sources.");

        mBlacklistedSourcesStore.remove(Id.from("*"));
    }

    private void blacklist(final Collection<Source> publishers,
                           final boolean blacklist) {

        updateDatabase(publishers, blacklist);
    }

    private void updateDatabase(final Collection<Source> publishers,
                                final boolean blacklistSelected) {

        if (blacklistSelected) {

            addBlacklistedSources(publishers);
        } else {

            removeBlacklistedSources(publishers);
        }
    }

    private void addBlacklistedSources(final Collection<Source> payload) {

        mBlacklistedSourcesStore.put(payload);
    }

    private void removeBlacklistedSources(final Collection<Source> payload) {

        // Removes one entry per source, keyed by Id.from of its sourceId, so an empty collection
        // removes nothing.
        for (final Source publisher : payload) {

            mBlacklistedSourcesStore.remove(Id.from(publisher.sourceId()));
        }
    }
}
