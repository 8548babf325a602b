/*
 * Builds an ILayoutManagerProvider by calling
 * BaseActivityProvidersModule.providesLayoutManagerProvider with an IResourceProvider and an
 * IOrientationProvider, each taken from its own Provider. create() stores the module and both
 * Providers in a new factory. Each get() resolves the two dependencies, calls the module, and
 * checks the result for null. The factory caches nothing, so any reuse depends on how the
 * passed-in Providers are scoped.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider;
import de.caldetix.yana.common.providers.interfaces.IOrientationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

/**
 * Dagger factory for BaseActivityProvidersModule.providesLayoutManagerProvider.
 */
public final class BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory implements Factory<ILayoutManagerProvider> {
  private final BaseActivityProvidersModule module;

  /**
   * This Provider supplies the IResourceProvider handed to the module, and it is queried again on
   * every get().
   */
  private final Provider<IResourceProvider> resourceProviderProvider;

  /**
   * This Provider supplies the IOrientationProvider. It may itself be backed by a factory such as
   * the one that builds orientation providers from a display provider.
   */
  private final Provider<IOrientationProvider> orientationProviderProvider;

  public BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory(BaseActivityProvidersModule module, Provider<IResourceProvider> resourceProviderProvider, Provider<IOrientationProvider> orientationProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.orientationProviderProvider = orientationProviderProvider;
  }

  @Override
  public ILayoutManagerProvider get() {
    // Java evaluates arguments left to right, so the resource provider is resolved before the
    // orientation provider, and both are resolved before the module is called.
    return providesLayoutManagerProvider(module, resourceProviderProvider.get(), orientationProviderProvider.get());
  }

  public static BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory create(BaseActivityProvidersModule module, Provider<IResourceProvider> resourceProviderProvider, Provider<IOrientationProvider> orientationProviderProvider) {
    return new BaseActivityProvidersModule_ProvidesLayoutManagerProviderFactory(module, resourceProviderProvider, orientationProviderProvider);
  }

  public static ILayoutManagerProvider providesLayoutManagerProvider(BaseActivityProvidersModule instance, IResourceProvider resourceProvider, IOrientationProvider orientationProvider) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesLayoutManagerProvider(resourceProvider, orientationProvider));
  }
}
