/*
 * Supplies Dagger with AdRequestFailureProvider instances, each built from the preference provider
 * held here.
 */
package de.caldetix.yana.internal.advertisement.helpers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class AdRequestFailureProvider_Factory
    implements Factory<AdRequestFailureProvider> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public AdRequestFailureProvider_Factory(Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdRequestFailureProvider get() {
    // The preference provider is queried on every get, and each call creates a new
    // AdRequestFailureProvider.
    return new AdRequestFailureProvider(preferencesProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get.
   */
  public static AdRequestFailureProvider_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new AdRequestFailureProvider_Factory(preferencesProvider);
  }
}
