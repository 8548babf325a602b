/*
 * Creates the concrete FeatureFlagsProvider through FeatureModule's no-argument
 * provideFeatureFlagsProviderImp. get forwards to the static method with the stored module, and
 * create only wraps the given module.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.FeatureFlagsProvider;

public final class FeatureModule_ProvideFeatureFlagsProviderImpFactory implements Factory<FeatureFlagsProvider> {
  private final FeatureModule module;

  public FeatureModule_ProvideFeatureFlagsProviderImpFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagsProvider get() {
    return provideFeatureFlagsProviderImp(module);
  }

  public static FeatureModule_ProvideFeatureFlagsProviderImpFactory create(FeatureModule module) {
    return new FeatureModule_ProvideFeatureFlagsProviderImpFactory(module);
  }

  public static FeatureFlagsProvider provideFeatureFlagsProviderImp(FeatureModule instance) {
    // If the module returns null, a NullPointerException is thrown instead of the null being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsProviderImp());
  }
}
