/*
 * Supplies GetBackendExperimentUseCase instances to dependency injection by resolving an
 * IRemoteConfigService from its Provider on each get().
 */
package de.caldetix.yana.internal.abtesting;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetBackendExperimentUseCase_Factory implements Factory<GetBackendExperimentUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public GetBackendExperimentUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigProvider) {  
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetBackendExperimentUseCase get() {  
    // Every call returns a new use case built around the remote config service the provider
    // returns at that moment.
    return new GetBackendExperimentUseCase(remoteConfigProvider.get());
  }

  public static GetBackendExperimentUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {  
    // Static entry point equivalent to the constructor.
    return new GetBackendExperimentUseCase_Factory(remoteConfigProvider);
  }
}
