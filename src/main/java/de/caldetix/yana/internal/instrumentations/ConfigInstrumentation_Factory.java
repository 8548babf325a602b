/*
 * Builds a new ConfigInstrumentation on each get(), resolving the remote config service from its
 * Provider and passing it to the constructor through newInstance.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ConfigInstrumentation_Factory implements Factory<ConfigInstrumentation> {
  private final Provider<IRemoteConfigService> configProvider;

  public ConfigInstrumentation_Factory(Provider<IRemoteConfigService> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ConfigInstrumentation get() {
    // The config service is fetched from the provider on every call rather than stored, so the
    // provider alone decides whether instances are shared.
    return newInstance(configProvider.get());  }

  public static ConfigInstrumentation_Factory create(
      Provider<IRemoteConfigService> configProvider) {
    return new ConfigInstrumentation_Factory(configProvider);
  }

  public static ConfigInstrumentation newInstance(IRemoteConfigService config) {
    return new ConfigInstrumentation(config);
  }
}
