/*
 * Builds GcmArticleProvider instances for Dagger's Factory interface. It holds one Provider for
 * each constructor dependency and resolves both on every get call, so each call yields a new
 * provider object.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider;

import javax.inject.Provider;

public final class GcmArticleProvider_Factory implements Factory<GcmArticleProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDisplayProvider> displayProvider;

  public GcmArticleProvider_Factory(
      Provider<IResourceProvider> resourceProvider,
      Provider<IDisplayProvider> displayProvider) {

    this.resourceProvider = resourceProvider;
    this.displayProvider = displayProvider;
  }

  @Override
  public GcmArticleProvider get() {
    // Resources are resolved before display info, matching the constructor's parameter order, and
    // nothing here caches the result.
    return new GcmArticleProvider(resourceProvider.get(), displayProvider.get());
  }

  public static GcmArticleProvider_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<IDisplayProvider> displayProvider) {

    return new GcmArticleProvider_Factory(resourceProvider, displayProvider);
  }
}
