/*
 * Produces GetSearchConfigUseCase objects for Dagger by fetching the remote config service from a
 * stored provider and passing it to the use case constructor.
 */
package de.caldetix.yana.search.mvi.usecases;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetSearchConfigUseCase_Factory implements Factory<GetSearchConfigUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetSearchConfigUseCase_Factory(
      final Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetSearchConfigUseCase get() {
    // The service is looked up on every call, so each returned use case is a new object even when
    // the service itself is shared.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetSearchConfigUseCase_Factory create(
      final Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetSearchConfigUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetSearchConfigUseCase newInstance(
      final IRemoteConfigService remoteConfigService) {
    return new GetSearchConfigUseCase(remoteConfigService);
  }
}
