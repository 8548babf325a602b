/*
 * Dagger factory for GcmArticleProvider, which depends on a resource provider and a display
 * provider. The get method resolves both and forwards them to newInstance, which calls the
 * constructor in the same argument order. The create method builds the factory from the two
 * providers for generated component code.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class GcmArticleProvider_Factory implements Factory<GcmArticleProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDisplayProvider> displayProvider;

  public GcmArticleProvider_Factory(
      Provider<IResourceProvider> resourceProvider, Provider<IDisplayProvider> displayProvider) {
    this.resourceProvider = resourceProvider;
    this.displayProvider = displayProvider;
  }

  @Override
  public GcmArticleProvider get() {
    // Argument order here must follow GcmArticleProvider's constructor: resources first, display
    // second. No instance is cached; each get returns a new one.
    return newInstance(resourceProvider.get(), displayProvider.get());
  }

  public static GcmArticleProvider_Factory create(
      Provider<IResourceProvider> resourceProvider, Provider<IDisplayProvider> displayProvider) {
    return new GcmArticleProvider_Factory(resourceProvider, displayProvider);
  }

  public static GcmArticleProvider newInstance(
      IResourceProvider resourceProvider, IDisplayProvider displayProvider) {
    return new GcmArticleProvider(resourceProvider, displayProvider);
  }
}
