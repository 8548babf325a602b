/*
 * Supplies BlacklistedSourcesSynchronizerDataModel instances for Dagger from a provider of
 * IBlacklistedSourcesDataModel and a provider of ISynchronisedBlacklistedSources. Each get() call
 * queries both providers and builds a new model, so whether two models share a data model or a
 * delta record depends on how those providers are scoped.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistedSourcesSynchronizerDataModel_Factory
    implements Factory<BlacklistedSourcesSynchronizerDataModel> {
  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<ISynchronisedBlacklistedSources> sourcesDeltaProvider;

  public BlacklistedSourcesSynchronizerDataModel_Factory(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<ISynchronisedBlacklistedSources> sourcesDeltaProvider) {
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.sourcesDeltaProvider = sourcesDeltaProvider;
  }

  @Override
  public BlacklistedSourcesSynchronizerDataModel get() {
    return new BlacklistedSourcesSynchronizerDataModel(
        blacklistedSourcesDataModelProvider.get(), sourcesDeltaProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static BlacklistedSourcesSynchronizerDataModel_Factory create(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<ISynchronisedBlacklistedSources> sourcesDeltaProvider) {
    return new BlacklistedSourcesSynchronizerDataModel_Factory(
        blacklistedSourcesDataModelProvider, sourcesDeltaProvider);
  }
}
