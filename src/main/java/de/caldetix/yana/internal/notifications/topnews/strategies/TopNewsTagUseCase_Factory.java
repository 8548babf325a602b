/*
 * Builds TopNewsTagUseCase around the remote config service. The service provider is stored and
 * resolved on each get, which passes the value to newInstance and so constructs a new use case
 * every call. create wraps a provider in a new factory, and newInstance builds directly from a
 * service.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class TopNewsTagUseCase_Factory implements Factory<TopNewsTagUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public TopNewsTagUseCase_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public TopNewsTagUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static TopNewsTagUseCase_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new TopNewsTagUseCase_Factory(remoteConfigServiceProvider);
  }

  public static TopNewsTagUseCase newInstance(IRemoteConfigService remoteConfigService) {
    return new TopNewsTagUseCase(remoteConfigService);
  }
}
