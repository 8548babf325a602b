/*
 * Dagger factory that creates a new SystemInfoProvider on each get(), taking the resource provider
 * from its Provider at that call.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemInfoProvider_Factory implements Factory<SystemInfoProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public SystemInfoProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SystemInfoProvider get() {
    return new SystemInfoProvider(resourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SystemInfoProvider_Factory create(
      Provider<IResourceProvider> resourceProvider) {
    return new SystemInfoProvider_Factory(resourceProvider);
  }
}
