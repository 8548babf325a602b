/*
 * Dagger factory that builds an AdRequestFailureProvider from a preference provider. It keeps the
 * Provider rather than its value, so each get call asks the Provider again.
 */
package de.caldetix.yana.helpers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class AdRequestFailureProvider_Factory implements Factory<AdRequestFailureProvider> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public AdRequestFailureProvider_Factory(Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdRequestFailureProvider get() {
    // Each call builds a new AdRequestFailureProvider; any sharing comes only from the Provider
    // returning the same preferences.
    return newInstance(preferencesProvider.get());
  }

  public static AdRequestFailureProvider_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new AdRequestFailureProvider_Factory(preferencesProvider);
  }

  /**
   * Lets callers that already hold preferences skip the Provider; the argument is passed on
   * without a null check.
   */
  public static AdRequestFailureProvider newInstance(IPreferenceProvider preferences) {
    return new AdRequestFailureProvider(preferences);
  }
}
