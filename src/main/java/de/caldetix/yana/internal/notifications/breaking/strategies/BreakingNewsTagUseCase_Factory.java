/*
 * Builds BreakingNewsTagUseCase instances whose only dependency is the remote config service. The
 * provider is held unresolved and read on each get, which passes the result to newInstance and so
 * constructs a new use case per call. create and newInstance offer the same two steps as static
 * entry points.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BreakingNewsTagUseCase_Factory implements Factory<BreakingNewsTagUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public BreakingNewsTagUseCase_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BreakingNewsTagUseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static BreakingNewsTagUseCase_Factory create(Provider<IRemoteConfigService> remoteConfigProvider) {
    return new BreakingNewsTagUseCase_Factory(remoteConfigProvider);
  }

  public static BreakingNewsTagUseCase newInstance(IRemoteConfigService remoteConfig) {
    return new BreakingNewsTagUseCase(remoteConfig);
  }
}
