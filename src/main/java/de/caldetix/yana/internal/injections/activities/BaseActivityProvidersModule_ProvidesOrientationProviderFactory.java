/*
 * Creates an IOrientationProvider by giving an IDisplayProvider to
 * BaseActivityProvidersModule.providesOrientationProvider. get() resolves the display provider,
 * calls the module, and rejects a null result. The factory holds only the module and the Provider,
 * and it caches nothing.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider;

import javax.inject.Provider;

/**
 * Dagger factory for BaseActivityProvidersModule.providesOrientationProvider.
 */
public final class BaseActivityProvidersModule_ProvidesOrientationProviderFactory implements Factory<IOrientationProvider> {
  private final BaseActivityProvidersModule module;

  /**
   * This Provider supplies the IDisplayProvider the module uses to build the orientation provider.
   * It is read again on every get().
   */
  private final Provider<IDisplayProvider> displayProvider;

  public BaseActivityProvidersModule_ProvidesOrientationProviderFactory(BaseActivityProvidersModule module, Provider<IDisplayProvider> displayProvider) {
    this.module = module;
    this.displayProvider = displayProvider;
  }

  @Override
  public IOrientationProvider get() {
    // The display provider is fetched before the module call, on every request.
    return providesOrientationProvider(module, displayProvider.get());
  }

  public static BaseActivityProvidersModule_ProvidesOrientationProviderFactory create(BaseActivityProvidersModule module, Provider<IDisplayProvider> displayProvider) {
    return new BaseActivityProvidersModule_ProvidesOrientationProviderFactory(module, displayProvider);
  }

  public static IOrientationProvider providesOrientationProvider(BaseActivityProvidersModule instance, IDisplayProvider display) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOrientationProvider(display));
  }
}
