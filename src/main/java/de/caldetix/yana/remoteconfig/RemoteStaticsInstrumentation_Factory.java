/*
 * Supplies RemoteStaticsInstrumentation by reading an IRemoteConfigService from its provider and
 * passing it to the constructor.
 */
package de.caldetix.yana.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteStaticsInstrumentation_Factory implements Factory<RemoteStaticsInstrumentation> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public RemoteStaticsInstrumentation_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteStaticsInstrumentation get() {
    // The provider is read when get() runs, not when the factory is built, so the config service
    // is not resolved before an instance is asked for.
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteStaticsInstrumentation_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new RemoteStaticsInstrumentation_Factory(remoteConfigProvider);
  }

  public static RemoteStaticsInstrumentation newInstance(IRemoteConfigService remoteConfig) {
    return new RemoteStaticsInstrumentation(remoteConfig);
  }
}
