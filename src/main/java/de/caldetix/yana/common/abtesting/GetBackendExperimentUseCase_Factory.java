/*
 * Creates GetBackendExperimentUseCase objects for Dagger from a single remote config provider. The
 * provider is resolved on each get, and the result is handed to the constructor through
 * newInstance.
 */
package de.caldetix.yana.common.abtesting;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetBackendExperimentUseCase_Factory implements Factory<GetBackendExperimentUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public GetBackendExperimentUseCase_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetBackendExperimentUseCase get() {
    // Each call returns a new use case built around whatever remote config instance the provider
    // yields at that moment.
    return newInstance(remoteConfigProvider.get());
  }

  public static GetBackendExperimentUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new GetBackendExperimentUseCase_Factory(remoteConfigProvider);
  }

  public static GetBackendExperimentUseCase newInstance(IRemoteConfigService remoteConfig) {
    return new GetBackendExperimentUseCase(remoteConfig);
  }
}
