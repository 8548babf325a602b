/*
 * Builds BlacklistedSourcesSynchronizerDataModel objects for Dagger from two Providers, one for
 * the local blacklisted-sources data model and one for the synchronised copy. The constructor only
 * stores the providers. get() resolves both providers and hands the results to newInstance, which
 * calls the model's constructor. create() is a static shortcut for this factory's constructor.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;

import javax.inject.Provider;

public final class BlacklistedSourcesSynchronizerDataModel_Factory implements Factory<BlacklistedSourcesSynchronizerDataModel> {
  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<ISynchronisedBlacklistedSources> sourcesDeltaProvider;

  public BlacklistedSourcesSynchronizerDataModel_Factory(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<ISynchronisedBlacklistedSources> sourcesDeltaProvider) {
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.sourcesDeltaProvider = sourcesDeltaProvider;
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how the
   * providers are scoped, not on this factory.
   */
  @Override
  public BlacklistedSourcesSynchronizerDataModel get() {
    return newInstance(
        blacklistedSourcesDataModelProvider.get(), sourcesDeltaProvider.get());
  }

  public static BlacklistedSourcesSynchronizerDataModel_Factory create(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<ISynchronisedBlacklistedSources> sourcesDeltaProvider) {
    return new BlacklistedSourcesSynchronizerDataModel_Factory(
        blacklistedSourcesDataModelProvider, sourcesDeltaProvider);
  }

  /**
   * Arguments reach the model constructor in this same order, with the local data model first.
   */
  public static BlacklistedSourcesSynchronizerDataModel newInstance(
      IBlacklistedSourcesDataModel blacklistedSourcesDataModel, ISynchronisedBlacklistedSources sourcesDelta) {
    return new BlacklistedSourcesSynchronizerDataModel(blacklistedSourcesDataModel, sourcesDelta);
  }
}
