/*
 * Dagger factory that builds IgnoredExceptions from a provider of the device-capabilities
 * dependency; get resolves that provider and constructs a new instance on every call, with nothing
 * cached here.
 */
package de.caldetix.yana.common.instrumentation;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class IgnoredExceptions_Factory implements Factory<IgnoredExceptions> {
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public IgnoredExceptions_Factory(Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public IgnoredExceptions get() {
    return newInstance(deviceCapabilitiesProvider.get());
  }

  public static IgnoredExceptions_Factory create(Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new IgnoredExceptions_Factory(deviceCapabilitiesProvider);
  }

  /**
   * Lets callers pass a concrete dependency directly; each call also resets the static provider
   * field inside IgnoredExceptions.
   */
  public static IgnoredExceptions newInstance(IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
    return new IgnoredExceptions(deviceCapabilitiesProvider);
  }
}
