/*
 * Supplies the app version string by calling YanaApiConfigModule.provideAppVersionConfig with an
 * IApiAppVersionIdentifierProvider fetched from its provider on each get(). The static helper lets
 * callers reach the module method without a factory instance.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IApiAppVersionIdentifierProvider;

import javax.inject.Provider;

public final class YanaApiConfigModule_ProvideAppVersionConfigFactory implements Factory<String> {
  private final YanaApiConfigModule module;

  private final Provider<IApiAppVersionIdentifierProvider> appVersionProvider;

  public YanaApiConfigModule_ProvideAppVersionConfigFactory(YanaApiConfigModule module,
      Provider<IApiAppVersionIdentifierProvider> appVersionProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public String get() {
    return provideAppVersionConfig(module, appVersionProvider.get());
  }

  public static YanaApiConfigModule_ProvideAppVersionConfigFactory create(
      YanaApiConfigModule module, Provider<IApiAppVersionIdentifierProvider> appVersionProvider) {
    return new YanaApiConfigModule_ProvideAppVersionConfigFactory(module, appVersionProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a
   * getAppVersionIdentifier() that yields null fails here instead of injecting null.
   */
  public static String provideAppVersionConfig(YanaApiConfigModule instance, IApiAppVersionIdentifierProvider appVersionProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppVersionConfig(appVersionProvider));
  }
}
