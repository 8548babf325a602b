/*
 * Turns the local blacklist into a stream of non-empty deltas to synchronise, and lets callers
 * store a delta back through the same ISynchronisedBlacklistedSources.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BlacklistedSourcesSynchronizerDataModel {
  private final IBlacklistedSourcesDataModel mBlacklistedSourcesDataModel;
  private final ISynchronisedBlacklistedSources mSourcesDelta;

  @Inject
  public BlacklistedSourcesSynchronizerDataModel(
      final IBlacklistedSourcesDataModel blacklistedSourcesDataModel,
      final ISynchronisedBlacklistedSources sourcesDelta){

    mBlacklistedSourcesDataModel = Preconditions.get(blacklistedSourcesDataModel);
    mSourcesDelta = Preconditions.get(sourcesDelta);
  }

  public Observable<BlacklistedSourcesDelta> getBlacklistedSourcesToBeSynchronizedStream(){
    // Each emitted collection is passed to getGeneratedDelta as a Single; empty deltas are
    // filtered out, so a blacklist change that needs no sync emits nothing.
    return mBlacklistedSourcesDataModel.getBlacklistedSourcesOnceAndStream()
                    .flatMapSingle(mSourcesDelta::getGeneratedDelta)
                    .filter(delta -> !delta.getDelta().isEmpty());
  }

  public void setBlacklistedSourcesUpdated(BlacklistedSourcesDelta delta){
    mSourcesDelta.save(delta);
  }
}
