/*
 * Builds ReadItLaterUseCase for Dagger around the remote config service, which is fetched from its
 * provider only when get() is called.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ReadItLaterUseCase_Factory implements Factory<ReadItLaterUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public ReadItLaterUseCase_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ReadItLaterUseCase get() {
    // A new use case is built on each call from the current remote config instance.
    return new ReadItLaterUseCase(remoteConfigProvider.get());
  }

  public static ReadItLaterUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new ReadItLaterUseCase_Factory(remoteConfigProvider);
  }
}
