/*
 * Dagger factory that builds an IgnoredExceptions from an injected device-capabilities provider.
 * create() wraps the provider, and each get() constructs a new instance, which also replaces the
 * static provider that IgnoredExceptions shares across its instances.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class IgnoredExceptions_Factory implements Factory<IgnoredExceptions> {
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public IgnoredExceptions_Factory(
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public IgnoredExceptions get() {
    return new IgnoredExceptions(deviceCapabilitiesProvider.get());
  }

  public static IgnoredExceptions_Factory create(
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new IgnoredExceptions_Factory(deviceCapabilitiesProvider);
  }
}
