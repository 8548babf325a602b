/*
 * Binds the IFeatureFlagsProvider interface to whatever FeatureModule's
 * provideFeatureFlagsProvider returns when it is given a concrete FeatureFlagsProvider. Each get
 * call pulls a FeatureFlagsProvider from the stored Provider and passes it, with the module, to
 * the static method. That method can also be called without a factory instance.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.FeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;

import javax.inject.Provider;

public final class FeatureModule_ProvideFeatureFlagsProviderFactory implements Factory<IFeatureFlagsProvider> {
  private final FeatureModule module;

  private final Provider<FeatureFlagsProvider> providerProvider;

  public FeatureModule_ProvideFeatureFlagsProviderFactory(FeatureModule module,
      Provider<FeatureFlagsProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IFeatureFlagsProvider get() {
    // A new lookup on providerProvider happens per call; any scoping comes from that Provider, not
    // from this class.
    return provideFeatureFlagsProvider(module, providerProvider.get());
  }

  public static FeatureModule_ProvideFeatureFlagsProviderFactory create(FeatureModule module,
      Provider<FeatureFlagsProvider> providerProvider) {
    return new FeatureModule_ProvideFeatureFlagsProviderFactory(module, providerProvider);
  }

  public static IFeatureFlagsProvider provideFeatureFlagsProvider(FeatureModule instance,
      FeatureFlagsProvider provider) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsProvider(provider));
  }
}
