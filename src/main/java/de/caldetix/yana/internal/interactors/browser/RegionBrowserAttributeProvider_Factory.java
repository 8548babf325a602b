/*
 * Creates RegionBrowserAttributeProvider objects for the injection graph, taking their single
 * dependency, a preference provider, from a Provider that is queried anew on each get call.
 */
package de.caldetix.yana.internal.interactors.browser;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class RegionBrowserAttributeProvider_Factory implements Factory<RegionBrowserAttributeProvider> {
  private final Provider<IPreferenceProvider> prefsProvider;

  public RegionBrowserAttributeProvider_Factory(Provider<IPreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RegionBrowserAttributeProvider get() {
    return newInstance(
        prefsProvider.get());
  }

  public static RegionBrowserAttributeProvider_Factory create(Provider<IPreferenceProvider> prefsProvider) {
    return new RegionBrowserAttributeProvider_Factory(prefsProvider);
  }

  /**
   * Direct construction from an existing preference provider; like get, it returns a new object
   * every time.
   */
  public static RegionBrowserAttributeProvider newInstance(IPreferenceProvider prefs) {
    return new RegionBrowserAttributeProvider(prefs);
  }
}
