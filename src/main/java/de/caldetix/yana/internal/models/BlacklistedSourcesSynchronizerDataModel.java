/*
 * Turns each emission of the blacklisted sources into a delta through
 * ISynchronisedBlacklistedSources, and records a delta when the caller passes one back. Both the
 * stream and the recording use that same instance.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public class BlacklistedSourcesSynchronizerDataModel {

    private final IBlacklistedSourcesDataModel mBlacklistedSourcesDataModel;
    private final ISynchronisedBlacklistedSources mSourcesDelta;

    /**
     * Constructor.
     */
    @Inject
    public BlacklistedSourcesSynchronizerDataModel(final IBlacklistedSourcesDataModel blacklistedSourcesDataModel,
                                                   final ISynchronisedBlacklistedSources delta) {

        mBlacklistedSourcesDataModel   = Preconditions.get(blacklistedSourcesDataModel);
        mSourcesDelta                  = Preconditions.get(delta);
    }

    public Observable<BlacklistedSourcesDelta> getBlacklistedSourcesToBeSynchronizedStream() {

        // Each emitted collection, starting with the initial one, becomes a delta through
        // getGeneratedDelta. Deltas with an empty map are filtered out, so only non-empty deltas
        // reach subscribers.
        return mBlacklistedSourcesDataModel.getBlacklistedSourcesOnceAndStream()
                .flatMapSingle(mSourcesDelta::getGeneratedDelta)
                .filter(delta -> !delta.delta().isEmpty());
    }

    public void setBlacklistedSourcesUpdated(final BlacklistedSourcesDelta delta) {

        mSourcesDelta.save(delta);
    }
}
