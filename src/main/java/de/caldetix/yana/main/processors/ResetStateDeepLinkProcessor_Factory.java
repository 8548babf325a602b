/*
 * Supplies ResetStateDeepLinkProcessor instances through Dagger's Factory, holding one Provider of
 * preferences that get() resolves each time before calling the processor's constructor through
 * newInstance.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class ResetStateDeepLinkProcessor_Factory implements Factory<ResetStateDeepLinkProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  public ResetStateDeepLinkProcessor_Factory(Provider<IPreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ResetStateDeepLinkProcessor get() {
    // A new processor is returned per call; the preference provider itself is whatever the
    // Provider yields.
    return newInstance(prefsProvider.get());
  }

  public static ResetStateDeepLinkProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider) {
    return new ResetStateDeepLinkProcessor_Factory(prefsProvider);
  }

  public static ResetStateDeepLinkProcessor newInstance(IPreferenceProvider prefs) {
    return new ResetStateDeepLinkProcessor(prefs);
  }
}
