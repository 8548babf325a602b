/*
 * Exposes StreamActivityProvidersModule's new deep-dive icon flag as an injectable Boolean, taken
 * from the remote config service. The module method is static, so only the config provider is
 * stored, and each get() reads the flag again.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class StreamActivityProvidersModule_ShowNewDeepDiveIconProviderFactory
    implements Factory<Boolean> {
  /**
   * The sole field; no module instance is needed because the module method is static.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public StreamActivityProvidersModule_ShowNewDeepDiveIconProviderFactory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Boolean get() {
    // Resolves the config service, asks the static module method and boxes the result.
    return Boolean.valueOf(StreamActivityProvidersModule.showNewDeepDiveIconProvider(remoteConfigServiceProvider.get()));
  }

  public static StreamActivityProvidersModule_ShowNewDeepDiveIconProviderFactory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    // Stores the provider unresolved until get() is called.
    return new StreamActivityProvidersModule_ShowNewDeepDiveIconProviderFactory(remoteConfigServiceProvider);
  }

  /** Proxies {@link StreamActivityProvidersModule#showNewDeepDiveIconProvider(IRemoteConfigService)}. */
  public static boolean showNewDeepDiveIconProvider(
      IRemoteConfigService remoteConfigService) {
    // Returns a primitive boolean, so no boxing takes place.
    return StreamActivityProvidersModule.showNewDeepDiveIconProvider(remoteConfigService);
  }
}
