/*
 * Lets Dagger build GetAdjustedViewPagerBounds objects from a display provider source, resolving
 * that dependency on each get so every call returns a new instance.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider;

import javax.inject.Provider;

public final class GetAdjustedViewPagerBounds_Factory implements Factory<GetAdjustedViewPagerBounds> {
  private final Provider<IDisplayProvider> displayProvider;

  public GetAdjustedViewPagerBounds_Factory(Provider<IDisplayProvider> displayProvider) {
    this.displayProvider = displayProvider;
  }

  @Override
  public GetAdjustedViewPagerBounds get() {
    // The display provider is fetched here, not in the factory's constructor, so its lifetime is
    // decided by the Provider passed in.
    return new GetAdjustedViewPagerBounds(displayProvider.get());
  }

  public static GetAdjustedViewPagerBounds_Factory create(
      Provider<IDisplayProvider> displayProvider) {
    return new GetAdjustedViewPagerBounds_Factory(displayProvider);
  }
}
