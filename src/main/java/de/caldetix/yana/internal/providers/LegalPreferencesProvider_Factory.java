/*
 * Gives Dagger new LegalPreferencesProvider objects, each built around the preference provider
 * resolved from the injected Provider at the time of the get call.
 */
package de.caldetix.yana.internal.providers;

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
    return new LegalPreferencesProvider(preferencesProvider.get());
  }

  public static LegalPreferencesProvider_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    // Static entry point that wraps the given Provider without resolving it; resolution waits
    // until get.
    return new LegalPreferencesProvider_Factory(preferencesProvider);
  }
}
