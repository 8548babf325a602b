/*
 * Dagger factory for EditionWhiteListProvider. It stores a Provider of IRemoteConfigService and,
 * on each get, resolves it and constructs a new white-list provider through newInstance.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class EditionWhiteListProvider_Factory implements Factory<EditionWhiteListProvider> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public EditionWhiteListProvider_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public EditionWhiteListProvider get() {
    // The remote config service is fetched at this point, so every get call asks the Provider
    // again.
    return newInstance(remoteConfigProvider.get());
  }

  public static EditionWhiteListProvider_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new EditionWhiteListProvider_Factory(remoteConfigProvider);
  }

  public static EditionWhiteListProvider newInstance(IRemoteConfigService remoteConfig) {
    return new EditionWhiteListProvider(remoteConfig);
  }
}
