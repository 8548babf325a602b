/*
 * Builds GetSearchConfigUseCase instances around a remote-config service obtained from the single
 * stored provider.
 */
package de.caldetix.yana.internal.search.mvi.usecases;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetSearchConfigUseCase_Factory implements Factory<GetSearchConfigUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetSearchConfigUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetSearchConfigUseCase get() {
    // Queries the provider on every call and creates a new use case each time, so this class
    // caches no instance.
    return new GetSearchConfigUseCase(remoteConfigServiceProvider.get());
  }

  public static GetSearchConfigUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetSearchConfigUseCase_Factory(remoteConfigServiceProvider);
  }
}
