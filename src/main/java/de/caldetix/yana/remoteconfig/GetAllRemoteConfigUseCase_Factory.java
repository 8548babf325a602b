/*
 * Builds GetAllRemoteConfigUseCase objects for Dagger from a single IRemoteConfigProvider,
 * resolved through the stored Provider on each get and passed to newInstance.
 */
package de.caldetix.yana.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllRemoteConfigUseCase_Factory implements Factory<GetAllRemoteConfigUseCase> {
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  public GetAllRemoteConfigUseCase_Factory(Provider<IRemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetAllRemoteConfigUseCase get() {
    // No instance is kept by the factory; each call builds a new use case around whatever the
    // provider returns.
    return newInstance(remoteConfigProvider.get());
  }

  public static GetAllRemoteConfigUseCase_Factory create(
      Provider<IRemoteConfigProvider> remoteConfigProvider) {
    return new GetAllRemoteConfigUseCase_Factory(remoteConfigProvider);
  }

  public static GetAllRemoteConfigUseCase newInstance(IRemoteConfigProvider remoteConfigProvider) {
    return new GetAllRemoteConfigUseCase(remoteConfigProvider);
  }
}
