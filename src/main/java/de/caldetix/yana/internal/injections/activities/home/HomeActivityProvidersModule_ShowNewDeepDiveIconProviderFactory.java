/*
 * Exposes the module's new deep-dive icon flag, derived from the remote config service, as an
 * injectable Boolean. Each get() resolves the config service again and asks the module, so nothing
 * is cached here.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ShowNewDeepDiveIconProviderFactory
    implements Factory<Boolean> {
  /**
   * The flag comes from an instance method, so the factory must keep the module object.
   */
  private final HomeActivityProvidersModule module;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public HomeActivityProvidersModule_ShowNewDeepDiveIconProviderFactory(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Boolean get() {
    // Boolean.valueOf boxes the primitive result, which Factory<Boolean> requires.
    return Boolean.valueOf(
        module.showNewDeepDiveIconProvider(remoteConfigServiceProvider.get()));
  }

  public static HomeActivityProvidersModule_ShowNewDeepDiveIconProviderFactory create(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new HomeActivityProvidersModule_ShowNewDeepDiveIconProviderFactory(
        module, remoteConfigServiceProvider);
  }

  /**
   * Primitive-returning static path that skips both the provider and the boxing.
   */
  public static boolean showNewDeepDiveIconProvider(
      HomeActivityProvidersModule module, IRemoteConfigService remoteConfigService) {
    return module.showNewDeepDiveIconProvider(remoteConfigService);
  }
}
