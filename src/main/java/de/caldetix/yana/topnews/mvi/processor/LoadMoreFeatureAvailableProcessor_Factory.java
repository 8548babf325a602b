/*
 * Builds a LoadMoreFeatureAvailableProcessor from an IDeviceCapabilitiesProvider. The provider is
 * fetched at get() time and passed to the constructor via newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class LoadMoreFeatureAvailableProcessor_Factory implements Factory<LoadMoreFeatureAvailableProcessor> {
  /**
   * This is a javax Provider of the capabilities provider. Calling get() on it returns the
   * IDeviceCapabilitiesProvider that the processor receives.
   */
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public LoadMoreFeatureAvailableProcessor_Factory(
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public LoadMoreFeatureAvailableProcessor get() {
    // One lookup per call, and each call returns a freshly constructed processor.
    return newInstance(deviceCapabilitiesProvider.get());
  }

  public static LoadMoreFeatureAvailableProcessor_Factory create(
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new LoadMoreFeatureAvailableProcessor_Factory(deviceCapabilitiesProvider);
  }

  /**
   * Direct path for a caller holding a capabilities provider. No null check is applied.
   */
  public static LoadMoreFeatureAvailableProcessor newInstance(
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
    return new LoadMoreFeatureAvailableProcessor(deviceCapabilitiesProvider);
  }
}
