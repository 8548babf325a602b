/*
 * Builds StreamActivityClassProvider objects for Dagger. get() resolves an IResourceProvider and
 * passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamActivityClassProvider_Factory implements Factory<StreamActivityClassProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public StreamActivityClassProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StreamActivityClassProvider get() {
    // No instance is kept here; each call constructs a new StreamActivityClassProvider around
    // whatever the resource Provider returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static StreamActivityClassProvider_Factory create(
      Provider<IResourceProvider> resourceProvider) {
    return new StreamActivityClassProvider_Factory(resourceProvider);
  }

  public static StreamActivityClassProvider newInstance(IResourceProvider resourceProvider) {
    return new StreamActivityClassProvider(resourceProvider);
  }
}
