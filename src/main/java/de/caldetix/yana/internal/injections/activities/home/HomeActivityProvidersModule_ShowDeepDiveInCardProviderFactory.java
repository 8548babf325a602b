/*
 * Supplies the Boolean that the module's showDeepDiveInCardProvider returns for a resolved
 * IRemoteConfigService. It reads the same service type as the deep-dive-enabled factory but goes
 * through a different module method. The primitive result is boxed in get() and is never null.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ShowDeepDiveInCardProviderFactory implements Factory<Boolean> {
  private final HomeActivityProvidersModule module;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public HomeActivityProvidersModule_ShowDeepDiveInCardProviderFactory(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Boolean get() {
    // The service is resolved on every call, and nothing is cached in this factory.
    return showDeepDiveInCardProvider(module, remoteConfigServiceProvider.get());
  }

  public static HomeActivityProvidersModule_ShowDeepDiveInCardProviderFactory create(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new HomeActivityProvidersModule_ShowDeepDiveInCardProviderFactory(module, remoteConfigServiceProvider);
  }

  /**
   * Static form that takes an already resolved service and can be called without building the
   * factory.
   */
  public static boolean showDeepDiveInCardProvider(HomeActivityProvidersModule instance,
      IRemoteConfigService remoteConfigService) {
    return instance.showDeepDiveInCardProvider(remoteConfigService);
  }
}
