/*
 * Exposes StreamActivityProvidersModule's new-bottom-area flag as an injectable Boolean, taken
 * from the remote config service. The module method is static, so the factory keeps only the
 * config provider and no module instance.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class StreamActivityProvidersModule_ProvideNewBottomAreaEnabledFactory
    implements Factory<Boolean> {
  /**
   * The only state; it is resolved again on every get().
   */
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public StreamActivityProvidersModule_ProvideNewBottomAreaEnabledFactory(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Boolean get() {
    // Calls the static module method and boxes its boolean for the Factory<Boolean> contract.
    return Boolean.valueOf(
        StreamActivityProvidersModule.provideNewBottomAreaEnabled(remoteConfigProvider.get()));
  }

  public static StreamActivityProvidersModule_ProvideNewBottomAreaEnabledFactory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    // Only wraps the provider; the flag is not read until get() runs.
    return new StreamActivityProvidersModule_ProvideNewBottomAreaEnabledFactory(remoteConfigProvider);
  }

  /**
   * Proxies {@link StreamActivityProvidersModule#provideNewBottomAreaEnabled(IRemoteConfigService)}
   */
  public static boolean provideNewBottomAreaEnabled(
      IRemoteConfigService remoteConfig) {
    // Returns the primitive result directly, without boxing.
    return StreamActivityProvidersModule.provideNewBottomAreaEnabled(remoteConfig);
  }
}
