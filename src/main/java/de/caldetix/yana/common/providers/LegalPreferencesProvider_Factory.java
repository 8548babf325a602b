/*
 * Dagger factory for LegalPreferencesProvider, built from an IPreferenceProvider. The get method
 * resolves the preference provider and delegates to newInstance. The create method wraps the
 * provider for generated component code.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class LegalPreferencesProvider_Factory implements Factory<LegalPreferencesProvider> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public LegalPreferencesProvider_Factory(Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LegalPreferencesProvider get() {
    // A new LegalPreferencesProvider is constructed on each get; this factory holds no instance of
    // its own.
    return newInstance(preferencesProvider.get());
  }

  public static LegalPreferencesProvider_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new LegalPreferencesProvider_Factory(preferencesProvider);
  }

  public static LegalPreferencesProvider newInstance(IPreferenceProvider preferences) {
    return new LegalPreferencesProvider(preferences);
  }
}
