/*
 * Creates RegionChangeProcessor objects for Dagger, each built around an IPreferenceProvider taken
 * from prefsProvider at the moment get() is called.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class RegionChangeProcessor_Factory implements Factory<RegionChangeProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  public RegionChangeProcessor_Factory(Provider<IPreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RegionChangeProcessor get() {
    // Each call yields a new processor, and prefsProvider decides whether the preference provider
    // is shared.
    return newInstance(prefsProvider.get());
  }

  public static RegionChangeProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider) {
    return new RegionChangeProcessor_Factory(prefsProvider);
  }

  public static RegionChangeProcessor newInstance(IPreferenceProvider prefs) {
    return new RegionChangeProcessor(prefs);
  }
}
