/*
 * Builds MainActivityClassProvider objects for Dagger. get() resolves an IResourceProvider and
 * passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityClassProvider_Factory implements Factory<MainActivityClassProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public MainActivityClassProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MainActivityClassProvider get() {
    // No instance is kept here; each call constructs a new MainActivityClassProvider around
    // whatever the resource Provider returns.
    return newInstance(resourceProvider.get());
  }

  public static MainActivityClassProvider_Factory create(
      Provider<IResourceProvider> resourceProvider) {
    return new MainActivityClassProvider_Factory(resourceProvider);
  }

  public static MainActivityClassProvider newInstance(IResourceProvider resourceProvider) {
    return new MainActivityClassProvider(resourceProvider);
  }
}
