/*
 * Dagger factory for GetAdjustedViewPagerBounds. It keeps a Provider of IDisplayProvider and, on
 * each get, resolves it and passes it to newInstance, which constructs a new bounds object.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;

import javax.inject.Provider;

public final class GetAdjustedViewPagerBounds_Factory implements Factory<GetAdjustedViewPagerBounds> {
  private final Provider<IDisplayProvider> displayProvider;

  public GetAdjustedViewPagerBounds_Factory(Provider<IDisplayProvider> displayProvider) {
    this.displayProvider = displayProvider;
  }

  @Override
  public GetAdjustedViewPagerBounds get() {
    // The display provider is resolved here on every call, not once when the factory is created.
    return newInstance(displayProvider.get());
  }

  public static GetAdjustedViewPagerBounds_Factory create(
      Provider<IDisplayProvider> displayProvider) {
    return new GetAdjustedViewPagerBounds_Factory(displayProvider);
  }

  public static GetAdjustedViewPagerBounds newInstance(IDisplayProvider displayProvider) {
    return new GetAdjustedViewPagerBounds(displayProvider);
  }
}
