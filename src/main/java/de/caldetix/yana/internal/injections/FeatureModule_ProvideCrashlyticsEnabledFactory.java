/*
 * Supplies a Func<Boolean> for injection by calling FeatureModule's provideCrashlyticsEnabled with
 * an IFeatureFlagsProvider taken from the stored Provider. Each get call fetches a flags provider
 * and passes it, together with the module, to the static method. Callers can also use that static
 * method directly.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.utils.option.Func;

import javax.inject.Provider;

public final class FeatureModule_ProvideCrashlyticsEnabledFactory implements Factory<Func<Boolean>> {
  private final FeatureModule module;

  private final Provider<IFeatureFlagsProvider> providerProvider;

  public FeatureModule_ProvideCrashlyticsEnabledFactory(
      FeatureModule module, Provider<IFeatureFlagsProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Func<Boolean> get() {
    // A flags provider is requested on every call, so whether instances are shared depends on the
    // Provider handed to the constructor.
    return provideCrashlyticsEnabled(module, providerProvider.get());
  }

  public static FeatureModule_ProvideCrashlyticsEnabledFactory create(
      FeatureModule module, Provider<IFeatureFlagsProvider> providerProvider) {
    return new FeatureModule_ProvideCrashlyticsEnabledFactory(module, providerProvider);
  }

  public static Func<Boolean> provideCrashlyticsEnabled(
      FeatureModule instance, IFeatureFlagsProvider provider) {
    // If the module returns null, a NullPointerException is thrown here instead of a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsEnabled(provider));
  }
}
