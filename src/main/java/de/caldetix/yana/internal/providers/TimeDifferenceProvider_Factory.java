/*
 * Dagger factory that creates a new TimeDifferenceProvider on each get(), taking the resource
 * provider from its Provider at that call.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeDifferenceProvider_Factory implements Factory<TimeDifferenceProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public TimeDifferenceProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimeDifferenceProvider get() {
    return new TimeDifferenceProvider(resourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static TimeDifferenceProvider_Factory create(
      Provider<IResourceProvider> resourceProvider) {
    return new TimeDifferenceProvider_Factory(resourceProvider);
  }
}
