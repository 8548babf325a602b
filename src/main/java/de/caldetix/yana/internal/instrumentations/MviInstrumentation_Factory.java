/*
 * Dagger factory that builds a new MviInstrumentation around the IRemoteConfigService from its
 * provider on each get(). newInstance lets callers construct one directly from an already resolved
 * service.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MviInstrumentation_Factory implements Factory<MviInstrumentation> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public MviInstrumentation_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MviInstrumentation get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static MviInstrumentation_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new MviInstrumentation_Factory(remoteConfigProvider);
  }

  // Plain constructor call with no null check, unlike the module-backed factories.
  public static MviInstrumentation newInstance(IRemoteConfigService remoteConfig) {
    return new MviInstrumentation(remoteConfig);
  }
}
