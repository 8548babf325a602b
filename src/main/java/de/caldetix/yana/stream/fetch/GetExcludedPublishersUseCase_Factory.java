/*
 * Supplies GetExcludedPublishersUseCase objects from a single provider of the blacklisted sources
 * data model. Each get resolves that provider and passes the result to newInstance, so every
 * request yields a new use case built on whatever model the provider returns at that moment.
 */
package de.caldetix.yana.stream.fetch;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;

import javax.inject.Provider;

public final class GetExcludedPublishersUseCase_Factory
    implements Factory<GetExcludedPublishersUseCase> {
  private final Provider<IBlacklistedSourcesDataModel> blackListedProvider;

  public GetExcludedPublishersUseCase_Factory(
      Provider<IBlacklistedSourcesDataModel> blackListedProvider) {
    this.blackListedProvider = blackListedProvider;
  }

  @Override
  public GetExcludedPublishersUseCase get() {
    return newInstance(blackListedProvider.get());
  }

  public static GetExcludedPublishersUseCase_Factory create(
      Provider<IBlacklistedSourcesDataModel> blackListedProvider) {
    return new GetExcludedPublishersUseCase_Factory(blackListedProvider);
  }

  public static GetExcludedPublishersUseCase newInstance(IBlacklistedSourcesDataModel blackListed) {
    return new GetExcludedPublishersUseCase(blackListed);
  }
}
