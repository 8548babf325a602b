/*
 * Supplies an ICrashlyticsProvider to Dagger by pulling the preference and feature-flag
 * dependencies from their providers and passing them to the companion provides method of
 * InstrumentationModule. The constructor and create() only store the two providers, and nothing is
 * resolved until get() runs. The static method can also be called directly with ready instances,
 * and it rejects a null result.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.ICrashlyticsProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class InstrumentationModule_Companion_ProvidesCrashlyticsProvider$app_googleProductionReleaseFactory implements Factory<ICrashlyticsProvider> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  public InstrumentationModule_Companion_ProvidesCrashlyticsProvider$app_googleProductionReleaseFactory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    this.preferenceProvider = preferenceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ICrashlyticsProvider get() {
    // Both providers are resolved afresh on every call, so this factory caches nothing itself. Any
    // reuse depends on how the supplied providers are scoped.
    return providesCrashlyticsProvider$app_googleProductionRelease(preferenceProvider.get(), featureFlagsProvider.get());
  }

  public static InstrumentationModule_Companion_ProvidesCrashlyticsProvider$app_googleProductionReleaseFactory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    return new InstrumentationModule_Companion_ProvidesCrashlyticsProvider$app_googleProductionReleaseFactory(preferenceProvider, featureFlagsProvider);
  }

  public static ICrashlyticsProvider providesCrashlyticsProvider$app_googleProductionRelease(
      IPreferenceProvider preferenceProvider, IFeatureFlagsProvider featureFlagsProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null provider never reaches consumers.
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesCrashlyticsProvider$app_googleProductionRelease(preferenceProvider, featureFlagsProvider));
  }
}
