/*
 * Builds DeepLinkTargetMapper for Dagger from a device capabilities provider, resolving it on each
 * get() and constructing a new mapper every time. create() stores the provider without resolving
 * it, so the capabilities object is looked up only when a mapper is requested.
 */
package de.caldetix.yana.internal.deeplink;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class DeepLinkTargetMapper_Factory implements Factory<DeepLinkTargetMapper> {
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public DeepLinkTargetMapper_Factory(
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public DeepLinkTargetMapper get() {
    return newInstance(deviceCapabilitiesProvider.get());
  }

  public static DeepLinkTargetMapper_Factory create(
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new DeepLinkTargetMapper_Factory(deviceCapabilitiesProvider);
  }

  /**
   * Direct path for callers already holding the capabilities provider.
   */
  public static DeepLinkTargetMapper newInstance(
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
    return new DeepLinkTargetMapper(deviceCapabilitiesProvider);
  }
}
