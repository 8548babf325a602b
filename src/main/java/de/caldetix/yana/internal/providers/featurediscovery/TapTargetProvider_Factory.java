/*
 * Builds TapTargetProvider instances for Dagger's dependency graph. Each call to get pulls a
 * resource provider and a view-pager-bounds helper from the two held Providers and passes them to
 * the constructor, so whether instances share dependencies depends on how those Providers are
 * scoped.
 */
package de.caldetix.yana.internal.providers.featurediscovery;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.GetAdjustedViewPagerBounds;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class TapTargetProvider_Factory implements Factory<TapTargetProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<GetAdjustedViewPagerBounds> getAdjustedViewPagerBoundsProvider;

  public TapTargetProvider_Factory(
      Provider<IResourceProvider> resourceProvider,
      Provider<GetAdjustedViewPagerBounds> getAdjustedViewPagerBoundsProvider) {
    this.resourceProvider = resourceProvider;
    this.getAdjustedViewPagerBoundsProvider = getAdjustedViewPagerBoundsProvider;
  }

  @Override
  public TapTargetProvider get() {
    // The resource provider is fetched before the bounds helper. newInstance lets a caller that
    // already holds both build directly, without the Providers.
    return newInstance(resourceProvider.get(), getAdjustedViewPagerBoundsProvider.get());
  }

  public static TapTargetProvider_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<GetAdjustedViewPagerBounds> getAdjustedViewPagerBoundsProvider) {
    return new TapTargetProvider_Factory(resourceProvider, getAdjustedViewPagerBoundsProvider);
  }

  public static TapTargetProvider newInstance(IResourceProvider resourceProvider,
      GetAdjustedViewPagerBounds getAdjustedViewPagerBounds) {
    return new TapTargetProvider(resourceProvider, getAdjustedViewPagerBounds);
  }
}
