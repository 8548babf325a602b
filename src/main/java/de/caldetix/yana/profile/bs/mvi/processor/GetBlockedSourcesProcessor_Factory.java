/*
 * Supplies GetBlockedSourcesProcessor instances by resolving the blacklisted-sources data model
 * provider and passing the model to the processor constructor.
 */
package de.caldetix.yana.profile.bs.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;

import javax.inject.Provider;

public final class GetBlockedSourcesProcessor_Factory implements Factory<GetBlockedSourcesProcessor> {
  private final Provider<IBlacklistedSourcesDataModel> modelProvider;

  public GetBlockedSourcesProcessor_Factory(Provider<IBlacklistedSourcesDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetBlockedSourcesProcessor get() {
    // Each call resolves the model provider again and returns a new processor rather than caching
    // one.
    return newInstance(modelProvider.get());
  }

  public static GetBlockedSourcesProcessor_Factory create(
      Provider<IBlacklistedSourcesDataModel> modelProvider) {
    return new GetBlockedSourcesProcessor_Factory(modelProvider);
  }

  /**
   * Builds the processor directly from a model that is already resolved.
   */
  public static GetBlockedSourcesProcessor newInstance(
      IBlacklistedSourcesDataModel model) {
    return new GetBlockedSourcesProcessor(model);
  }
}
