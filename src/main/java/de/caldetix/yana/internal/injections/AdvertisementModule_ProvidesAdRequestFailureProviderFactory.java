/*
 * Supplies IAdRequestFailureProvider by delegating to AdvertisementModule with the feature flags
 * provider and a provider of the concrete AdRequestFailureProvider. Feature flags are resolved on
 * each get(), while the concrete type is handed over unresolved as a Provider, so the module
 * decides whether and when to create it.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.helpers.AdRequestFailureProvider;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;

import javax.inject.Provider;

public final class AdvertisementModule_ProvidesAdRequestFailureProviderFactory implements Factory<IAdRequestFailureProvider> {
  private final AdvertisementModule module;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<AdRequestFailureProvider> providerProvider;

  public AdvertisementModule_ProvidesAdRequestFailureProviderFactory(
      AdvertisementModule module,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<AdRequestFailureProvider> providerProvider) {
    this.module = module;
    this.featureFlagsProvider = featureFlagsProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public IAdRequestFailureProvider get() {
    return providesAdRequestFailureProvider(module, featureFlagsProvider.get(), providerProvider);
  }

  public static AdvertisementModule_ProvidesAdRequestFailureProviderFactory create(
      AdvertisementModule module,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<AdRequestFailureProvider> providerProvider) {
    return new AdvertisementModule_ProvidesAdRequestFailureProviderFactory(module, featureFlagsProvider, providerProvider);
  }

  public static IAdRequestFailureProvider providesAdRequestFailureProvider(
      AdvertisementModule instance, IFeatureFlagsProvider featureFlagsProvider,
      Provider<AdRequestFailureProvider> provider) {
    // A null result from the module is rejected here rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAdRequestFailureProvider(featureFlagsProvider, provider));
  }
}
