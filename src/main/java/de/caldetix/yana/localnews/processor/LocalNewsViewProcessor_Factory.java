/*
 * Supplies LocalNewsViewProcessor objects to Dagger's graph. Each get() resolves the stored
 * IPreferenceProvider provider, and newInstance passes the value to the processor's constructor.
 * create() wraps the provider, and newInstance also serves callers that already hold a preference
 * provider.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LocalNewsViewProcessor_Factory implements Factory<LocalNewsViewProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  public LocalNewsViewProcessor_Factory(Provider<IPreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocalNewsViewProcessor get() {
    return newInstance(prefsProvider.get());
  }

  public static LocalNewsViewProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider) {
    return new LocalNewsViewProcessor_Factory(prefsProvider);
  }

  public static LocalNewsViewProcessor newInstance(IPreferenceProvider prefs) {
    return new LocalNewsViewProcessor(prefs);
  }
}
