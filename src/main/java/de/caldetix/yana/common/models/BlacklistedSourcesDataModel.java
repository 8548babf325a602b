/*
 * Keeps the local store of blacklisted news sources and syncs it with the server through
 * IYanaApiGateway. Reads give a snapshot of the store followed by live updates; blacklisting one
 * source writes straight to the store, and unblacklisting removes entries by source id. A pull
 * fetches the remote list, clears the ISynchronisedBlacklistedSources record and then the local
 * store, and finally writes the fetched list, all as chained Completables that run only when
 * subscribed.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.IYanaApiGateway;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BlacklistedSourcesDataModel implements IBlacklistedSourcesDataModel {
    private final IStore<Source> mBlacklistedSourcesStore;
    private final IYanaApiGateway mApiGateway;
    private final ISynchronisedBlacklistedSources mRemoteDifference;

    @Inject
    public BlacklistedSourcesDataModel(final IStore<Source> blacklistedSourcesStore,
                                       final IYanaApiGateway apiGateway,
                                       final ISynchronisedBlacklistedSources remoteDifference) {
        mBlacklistedSourcesStore = Preconditions.get(blacklistedSourcesStore);
        mApiGateway = Preconditions.get(apiGateway);
        mRemoteDifference = Preconditions.get(remoteDifference);
    }

    @Override
    public Observable<Collection<Source>> getBlacklistedSourcesOnceAndStream() {
        // * is our reference keyword, to be used here.
        final Id id = Id.from("*");
        // startWith subscribes to getAllOnce first, so subscribers get the current contents before
        // any change from getAllStream; the wildcard id selects every entry.
        return mBlacklistedSourcesStore
                .getAllStream(id)
                .startWith(mBlacklistedSourcesStore.getAllOnce(id));
    }

    @Override
    public void blacklistSource(final Source source) {
        // Wraps one source in a singleton list so adding and removing share the same collection
        // path.
        blacklist(Collections.singletonList(source), true);
    }

    @Override
    public void unblacklistSources(final Collection<Source> sources) {
        blacklist(sources, false);
    }

    public Single<List<Source>> fetchSources() {
        return mApiGateway.getBlacklistedSources();
    }

    @Override
    public Completable pullSources() {
        // flatMapCompletable runs replaceSources only after the fetch succeeds, so a failed
        // request leaves the local blacklist untouched.
        return fetchSources().flatMapCompletable(this::replaceSources);
    }

    @Override
    public Completable clear() {
        // andThen sequences the steps, so the local store is cleared only after the remote
        // difference record clears without error.
        return mRemoteDifference
                .clear()
                .andThen(clearBlacklistedSources());
    }

    private Completable replaceSources(final Collection<Source> sources) {
        // Clearing first drops sources the server no longer lists; putting the new ones without it
        // would leave stale entries behind.
        return clear().andThen(replaceAll(sources));
    }

    private Completable replaceAll(final Collection<Source> sources) {
        // fromAction defers the store write until subscription.
        return Completable.fromAction(() -> {
                Timber.d("Replace all blacklisted sources with <%d> new ones.",
                        sources.size());
                mBlacklistedSourcesStore.put(sources);
            });
    }

    private Completable clearBlacklistedSources() {
        Timber.d("Remove all blacklisted sources.");
        return Completable.fromAction(this::clearSynchronously);
    }

    private void clearSynchronously() {
        Timber.d("Remove all blacklisted sources.");
        mBlacklistedSourcesStore.remove(Id.from("*"));
    }

    private void blacklist(final Collection<Source> sources, final boolean blacklist) {
        updateDatabase(sources, blacklist);
    }

    private void updateDatabase(final Collection<Source> sources, final boolean blacklist) {
        if (blacklist) {
            addBlacklistedSources(sources);
        } else {
            removeBlacklistedSources(sources);
        }
    }

    private void addBlacklistedSources(final Collection<Source> sources){
        mBlacklistedSourcesStore.put(sources);
    }

    private void removeBlacklistedSources(final Collection<Source> sources){
        // Each source is removed by its own source id, one store call per entry; an empty
        // collection does nothing.
        for(Source source : sources) {
            mBlacklistedSourcesStore.remove(Id.from(source.getSourceId()));
        }
    }
}
