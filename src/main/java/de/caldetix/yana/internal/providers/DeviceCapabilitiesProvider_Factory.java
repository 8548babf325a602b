/*
 * Lets a Dagger graph build DeviceCapabilitiesProvider from one IResourceProvider Provider; get()
 * resolves it and calls the constructor directly.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() produces a new DeviceCapabilitiesProvider over the resource provider.
 */
public final class DeviceCapabilitiesProvider_Factory implements Factory<DeviceCapabilitiesProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public DeviceCapabilitiesProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DeviceCapabilitiesProvider get() {
    // The resource provider is fetched on each call, so each instance holds whatever the Provider
    // returns then.
    return new DeviceCapabilitiesProvider(resourceProvider.get());
  }

  public static DeviceCapabilitiesProvider_Factory create(Provider<IResourceProvider> resourceProvider) {
    return new DeviceCapabilitiesProvider_Factory(resourceProvider);
  }
}
