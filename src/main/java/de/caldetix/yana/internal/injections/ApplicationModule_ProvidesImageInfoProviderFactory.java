/*
 * Supplies an IImageInfoInteractor built by ApplicationModule from an IResourceProvider and an
 * IDisplayProvider. get() fetches both from their providers and forwards them through the static
 * helper, which checks the module's result for null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.interfaces.IImageInfoInteractor;
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesImageInfoProviderFactory
    implements Factory<IImageInfoInteractor> {
  private final ApplicationModule module;

  /**
   * Called once per get(), before the display provider.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDisplayProvider> displayProvider;

  public ApplicationModule_ProvidesImageInfoProviderFactory(
      ApplicationModule module,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDisplayProvider> displayProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.displayProvider = displayProvider;
  }

  @Override
  public IImageInfoInteractor get() {
    // The resource provider is resolved first and the display provider second, following the
    // module method's parameter order. Neither is cached here, so both are fetched again on every
    // call.
    return providesImageInfoProvider(module, resourceProvider.get(), displayProvider.get());
  }

  public static ApplicationModule_ProvidesImageInfoProviderFactory create(ApplicationModule module, Provider<IResourceProvider> resourceProvider, Provider<IDisplayProvider> displayProvider) {
    return new ApplicationModule_ProvidesImageInfoProviderFactory(module, resourceProvider, displayProvider);
  }

  public static IImageInfoInteractor providesImageInfoProvider(ApplicationModule instance, IResourceProvider resourceProvider, IDisplayProvider displayProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesImageInfoProvider(resourceProvider, displayProvider));
  }
}
