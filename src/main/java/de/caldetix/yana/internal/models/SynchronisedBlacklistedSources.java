package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.Aggregators;
import de.caldetix.yana.internal.utils.SetUtils;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import rx.Completable;
import rx.Single;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * This class serves as a persistent, synchronous, write-through cache for
 * blacklisted sources.
 */
public final class SynchronisedBlacklistedSources implements ISynchronisedBlacklistedSources {
    private final IRemoteBlacklistedSourcesDataModel mRemoteSourcesDataModel;

    /**
     * Constructor.
     *
     * @param remoteSourcesDataModel Remote Sources Data Model.
     */
    @Inject
    public SynchronisedBlacklistedSources(
            final IRemoteBlacklistedSourcesDataModel remoteSourcesDataModel) {
        mRemoteSourcesDataModel = get(remoteSourcesDataModel);
    }

    @Override
    public void save(final BlacklistedSourcesDelta delta) {
        checkNotNull(delta, "delta cannot be null.");

        // We completely clear the stored sources and then populate it with the all current
        // blacklisted sources. In this way we ensure that we are perfectly synchronized for as
        // long as we maintain this cleared-save behavior.
        mRemoteSourcesDataModel.clear();
        // Only currentBlacklistedSources of the delta is written. Its previous set and its change
        // set play no part in what gets stored.
        mRemoteSourcesDataModel.save(delta.currentBlacklistedSources());
    }

    @Override
    public Completable clear() {
        // Deferred: nothing is cleared until the Completable is subscribed. save, by contrast,
        // acts at once on the calling thread.
        return Completable.fromAction(mRemoteSourcesDataModel::clear);
    }

    @Override
    public Single<BlacklistedSourcesDelta> getGeneratedDelta(
            final Collection<Source> currentSources) {
        checkNotNull(currentSources, "currentSources cannot be null.");

        // take(1) keeps only the snapshot emitted by startWith, so the stream completes and
        // toSingle receives exactly one value.
        return mRemoteSourcesDataModel
                .getBlacklistedSourcesOnceAndStream()
                .take(1)
                .toSingle()
                .map(Aggregators::toSet)
                .map(persistedSources -> {
                    // For example, persisted {A, B} and current {B, C} give previous {A, B},
                    // current {B, C} and the SetUtils delta of the two.
                    final Set<Source> current = Aggregators.toSet(currentSources);
                    return BlacklistedSourcesDelta.create(
                            persistedSources, // previous
                            current,
                            SetUtils.getDelta(persistedSources, current)
                    );
                });
    }
}
