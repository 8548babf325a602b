/*
 * Exposes the module's new-bottom-area flag, computed from the remote config service, as an
 * injectable Boolean. get() resolves the config service on each call, so the value reflects the
 * module's answer at injection time rather than a cached one.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideNewBottomAreaEnabledFactory
    implements Factory<Boolean> {
  /**
   * Held as an instance because provideNewBottomAreaEnabled is called on the module object.
   */
  private final HomeActivityProvidersModule module;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public HomeActivityProvidersModule_ProvideNewBottomAreaEnabledFactory(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Boolean get() {
    // Boxes the module's primitive result, since Factory<Boolean> must return an object.
    return Boolean.valueOf(
        module.provideNewBottomAreaEnabled(remoteConfigServiceProvider.get()));
  }

  public static HomeActivityProvidersModule_ProvideNewBottomAreaEnabledFactory create(
      HomeActivityProvidersModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new HomeActivityProvidersModule_ProvideNewBottomAreaEnabledFactory(
        module, remoteConfigServiceProvider);
  }

  /**
   * Returns the primitive boolean without boxing, for callers that already hold the config
   * service.
   */
  public static boolean provideNewBottomAreaEnabled(
      HomeActivityProvidersModule module, IRemoteConfigService remoteConfigService) {
    return module.provideNewBottomAreaEnabled(remoteConfigService);
  }
}
