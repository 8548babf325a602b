/*
 * Compares blacklisted sources with the copy kept by the remote data model, and replaces or wipes
 * that copy. All three operations go through the one injected IRemoteBlacklistedSourcesDataModel.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.Aggregators;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.SetUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Keeps the remote blacklisted sources data model in sync and generates deltas against it.
 */
public final class SynchronisedBlacklistedSources implements ISynchronisedBlacklistedSources {

    private final IRemoteBlacklistedSourcesDataModel mRemoteSourcesDataModel;

    @Inject
    public SynchronisedBlacklistedSources(final IRemoteBlacklistedSourcesDataModel dataModel){
        mRemoteSourcesDataModel = Preconditions.get(dataModel);
    }

    @Override
    public void save(final BlacklistedSourcesDelta delta){
        Preconditions.checkNotNull(delta, "delta cannot be null.");
        // Clearing first leaves the stored copy holding only the delta's current sources. If the
        // save ran first, the clear would wipe the new data.
        mRemoteSourcesDataModel.clear();
        mRemoteSourcesDataModel.save(delta.getCurrentBlacklistedSources());
    }

    @Override
    public Completable clear(){
        // Nothing is cleared until the returned Completable is subscribed.
        return Completable.fromAction(mRemoteSourcesDataModel::clear);
    }

    @Override
    public Single<BlacklistedSourcesDelta> getGeneratedDelta(final Collection<Source> currentSources) {
        // A null argument is rejected at call time, before any Single exists.
        Preconditions.checkNotNull(currentSources, "currentSources cannot be null.");
        // Only the first emission is used, and an empty stream makes the Single fail with
        // NoSuchElementException. currentSources is read when the map runs, not at this call.
        return mRemoteSourcesDataModel.getBlacklistedSourcesOnceAndStream()
                .firstOrError()
                .map(Aggregators::toSet)
                .map(oldSet ->
                        new BlacklistedSourcesDelta(
                                oldSet,
                                Aggregators.toSet(currentSources),
                                SetUtils.getDelta(oldSet, Aggregators.toSet(currentSources)))
                );
    }
}
