/*
 * Supplies HandleLocalNewsDeepLinkProcessor objects to Dagger's graph. Each get() resolves the
 * stored IPreferenceProvider provider and passes the value to newInstance, which calls the
 * processor's constructor. create() wraps the provider, and newInstance builds a processor from a
 * preference provider that is already resolved.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class HandleLocalNewsDeepLinkProcessor_Factory implements Factory<HandleLocalNewsDeepLinkProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  public HandleLocalNewsDeepLinkProcessor_Factory(Provider<IPreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HandleLocalNewsDeepLinkProcessor get() {
    // Nothing is cached here, so every call yields a new processor object.
    return newInstance(prefsProvider.get());
  }

  public static HandleLocalNewsDeepLinkProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider) {
    return new HandleLocalNewsDeepLinkProcessor_Factory(prefsProvider);
  }

  public static HandleLocalNewsDeepLinkProcessor newInstance(IPreferenceProvider prefs) {
    return new HandleLocalNewsDeepLinkProcessor(prefs);
  }
}
