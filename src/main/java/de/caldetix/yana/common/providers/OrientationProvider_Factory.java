/*
 * Builds OrientationProvider objects for Dagger. get() takes an IDisplayProvider from the held
 * Provider and passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;

import javax.inject.Provider;

public final class OrientationProvider_Factory implements Factory<OrientationProvider> {
  private final Provider<IDisplayProvider> displayProvider;

  public OrientationProvider_Factory(Provider<IDisplayProvider> displayProvider) {
    this.displayProvider = displayProvider;
  }

  @Override
  public OrientationProvider get() {
    // Every call constructs a fresh OrientationProvider. The display provider is fetched anew each
    // time and is never cached in this factory.
    return newInstance(displayProvider.get());
  }

  public static OrientationProvider_Factory create(Provider<IDisplayProvider> displayProvider) {
    return new OrientationProvider_Factory(displayProvider);
  }

  public static OrientationProvider newInstance(IDisplayProvider displayProvider) {
    return new OrientationProvider(displayProvider);
  }
}
