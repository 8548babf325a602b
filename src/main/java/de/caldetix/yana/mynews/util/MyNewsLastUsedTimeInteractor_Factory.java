/*
 * Builds MyNewsLastUsedTimeInteractor objects for Dagger from a preference provider. get()
 * resolves the provider and delegates to newInstance(), which calls the constructor directly and
 * can also be used without a Provider.
 */
package de.caldetix.yana.mynews.util;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class MyNewsLastUsedTimeInteractor_Factory
    implements Factory<MyNewsLastUsedTimeInteractor> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public MyNewsLastUsedTimeInteractor_Factory(
      Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyNewsLastUsedTimeInteractor get() {
    // The preference provider is resolved on each call, so repeated get() calls may build
    // interactors over different preference instances if the provider does not scope them.
    return newInstance(preferencesProvider.get());
  }

  public static MyNewsLastUsedTimeInteractor_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new MyNewsLastUsedTimeInteractor_Factory(preferencesProvider);
  }

  public static MyNewsLastUsedTimeInteractor newInstance(IPreferenceProvider preferencesProvider) {
    return new MyNewsLastUsedTimeInteractor(preferencesProvider);
  }
}
