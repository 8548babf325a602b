/*
 * Creates DevPreferenceProvider objects for Dagger. Each get() call builds a new provider around
 * the SharedPreferences that the held Provider returns.
 */
package de.caldetix.yana;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevPreferenceProvider_Factory implements Factory<DevPreferenceProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DevPreferenceProvider_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DevPreferenceProvider get() {
    // SharedPreferences is fetched at each get() call, not when the factory is built, so the
    // supplier's scoping decides whether instances share one preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DevPreferenceProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DevPreferenceProvider_Factory(sharedPreferencesProvider);
  }

  public static DevPreferenceProvider newInstance(SharedPreferences sharedPreferences) {
    return new DevPreferenceProvider(sharedPreferences);
  }
}
