/*
 * Builds the ICrashlyticsProvider from an IPreferenceProvider and an IFeatureFlagsProvider through
 * InstrumentationModule.providesCrashlyticsProvider. On each get() both dependencies are resolved,
 * preferences first, and handed to the module. The returned provider is null-checked. Only the
 * module and the two Provider handles are kept, so every request makes a fresh module call.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ICrashlyticsProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesCrashlyticsProviderFactory implements Factory<ICrashlyticsProvider> {
  private final InstrumentationModule module;

  /**
   * Holds a javax Provider whose get() yields the IPreferenceProvider instance passed to the
   * module.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  public InstrumentationModule_ProvidesCrashlyticsProviderFactory(InstrumentationModule module, Provider<IPreferenceProvider> preferenceProvider, Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ICrashlyticsProvider get() {
    // preferenceProvider.get() runs before featureFlagsProvider.get(), so an exception in the
    // first skips the second.
    return providesCrashlyticsProvider(module, preferenceProvider.get(), featureFlagsProvider.get());
  }

  public static InstrumentationModule_ProvidesCrashlyticsProviderFactory create(InstrumentationModule module, Provider<IPreferenceProvider> preferenceProvider, Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    return new InstrumentationModule_ProvidesCrashlyticsProviderFactory(module, preferenceProvider, featureFlagsProvider);
  }

  public static ICrashlyticsProvider providesCrashlyticsProvider(InstrumentationModule instance, IPreferenceProvider preferenceProvider, IFeatureFlagsProvider featureFlagsProvider) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCrashlyticsProvider(preferenceProvider, featureFlagsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
