/*
 * Dagger factory that creates TimeDifferenceProvider instances from an IResourceProvider,
 * resolving that dependency on every get() and returning a new object each time. create() wraps a
 * Provider, and newInstance() takes the resolved resource provider.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class TimeDifferenceProvider_Factory implements Factory<TimeDifferenceProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public TimeDifferenceProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimeDifferenceProvider get() {
    return newInstance(resourceProvider.get());
  }

  public static TimeDifferenceProvider_Factory create(Provider<IResourceProvider> resourceProvider) {
    return new TimeDifferenceProvider_Factory(resourceProvider);
  }

  /**
   * Ignores the stored Provider, so it can be called without a factory instance.
   */
  public static TimeDifferenceProvider newInstance(IResourceProvider resourceProvider) {
    return new TimeDifferenceProvider(resourceProvider);
  }
}
