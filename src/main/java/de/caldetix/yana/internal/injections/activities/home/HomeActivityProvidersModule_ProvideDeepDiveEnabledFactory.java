/*
 * Supplies a Boolean by resolving an IRemoteConfigService and passing it to the module's
 * provideDeepDiveEnabled. The service is fetched anew on every get(). The module's primitive
 * result is boxed on return, so no null check applies.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideDeepDiveEnabledFactory implements Factory<Boolean> {
  private final HomeActivityProvidersModule module;

  /**
   * The only dependency; it is read inside get(), not at construction, so the service need not be
   * resolvable when the factory is created.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public HomeActivityProvidersModule_ProvideDeepDiveEnabledFactory(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Boolean get() {
    // The module is consulted and its result is reported.
    return provideDeepDiveEnabled(module, remoteConfigServiceProvider.get());
  }

  public static HomeActivityProvidersModule_ProvideDeepDiveEnabledFactory create(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new HomeActivityProvidersModule_ProvideDeepDiveEnabledFactory(module, remoteConfigServiceProvider);
  }

  /**
   * Static entry point that takes an already resolved service and can be called without a factory
   * instance.
   */
  public static boolean provideDeepDiveEnabled(HomeActivityProvidersModule instance,
      IRemoteConfigService remoteConfigService) {
    return instance.provideDeepDiveEnabled(remoteConfigService);
  }
}
