/*
 * Dagger factory that builds a SystemInfoProvider from an IResourceProvider. get() resolves the
 * Provider and creates a new instance each time, and newInstance() performs the same construction
 * for callers that already hold the resource provider.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class SystemInfoProvider_Factory implements Factory<SystemInfoProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public SystemInfoProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SystemInfoProvider get() {
    // Nothing is cached here, so each call yields a distinct SystemInfoProvider.
    return newInstance(resourceProvider.get());
  }

  public static SystemInfoProvider_Factory create(Provider<IResourceProvider> resourceProvider) {
    return new SystemInfoProvider_Factory(resourceProvider);
  }

  public static SystemInfoProvider newInstance(IResourceProvider resourceProvider) {
    return new SystemInfoProvider(resourceProvider);
  }
}
