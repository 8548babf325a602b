package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory that creates a SynchronisedBlacklistedSources on each get call. It hands the
 * new object the remote blacklisted sources data model taken from the provider at that time.
 */
public final class SynchronisedBlacklistedSources_Factory
    implements Factory<SynchronisedBlacklistedSources> {
  private final Provider<IRemoteBlacklistedSourcesDataModel> dataModelProvider;

  public SynchronisedBlacklistedSources_Factory(
      Provider<IRemoteBlacklistedSourcesDataModel> dataModelProvider) {
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public SynchronisedBlacklistedSources get() {
    return new SynchronisedBlacklistedSources(dataModelProvider.get());
  }

  public static SynchronisedBlacklistedSources_Factory create(
      Provider<IRemoteBlacklistedSourcesDataModel> dataModelProvider) {
    return new SynchronisedBlacklistedSources_Factory(dataModelProvider);
  }
}
