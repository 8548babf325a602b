/*
 * Dagger factory that builds GetExcludedPublishers from an IBlacklistedSourcesDataModel provider.
 * get asks the provider for a model on each call and passes it to newInstance, so each call yields
 * a new GetExcludedPublishers. create only wraps the provider, and newInstance can be called
 * directly with a ready model.
 */
package de.caldetix.yana.stream.fetch;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;

import javax.inject.Provider;

public final class GetExcludedPublishers_Factory implements Factory<GetExcludedPublishers> {
  private final Provider<IBlacklistedSourcesDataModel> blackListedProvider;

  public GetExcludedPublishers_Factory(
      Provider<IBlacklistedSourcesDataModel> blackListedProvider) {
    this.blackListedProvider = blackListedProvider;
  }

  @Override
  public GetExcludedPublishers get() {
    return newInstance(blackListedProvider.get());
  }

  public static GetExcludedPublishers_Factory create(
      Provider<IBlacklistedSourcesDataModel> blackListedProvider) {
    return new GetExcludedPublishers_Factory(blackListedProvider);
  }

  public static GetExcludedPublishers newInstance(IBlacklistedSourcesDataModel blackListed) {
    return new GetExcludedPublishers(blackListed);
  }
}
