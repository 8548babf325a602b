/*
 * Builds SynchronisedBlacklistedSources for Dagger from a Provider of the remote
 * blacklisted-sources data model. get() resolves that provider and passes the result to
 * newInstance, which calls the constructor. create() is the static form of this factory's
 * constructor.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronisedBlacklistedSources_Factory implements Factory<SynchronisedBlacklistedSources> {
  private final Provider<IRemoteBlacklistedSourcesDataModel> dataModelProvider;

  public SynchronisedBlacklistedSources_Factory(Provider<IRemoteBlacklistedSourcesDataModel> dataModelProvider) {
    this.dataModelProvider = dataModelProvider;
  }

  /**
   * Returns a new instance on each call.
   */
  @Override
  public SynchronisedBlacklistedSources get() {
    return newInstance(dataModelProvider.get());
  }

  public static SynchronisedBlacklistedSources_Factory create(Provider<IRemoteBlacklistedSourcesDataModel> dataModelProvider) {
    return new SynchronisedBlacklistedSources_Factory(dataModelProvider);
  }

  public static SynchronisedBlacklistedSources newInstance(IRemoteBlacklistedSourcesDataModel dataModel) {
    return new SynchronisedBlacklistedSources(dataModel);
  }
}
