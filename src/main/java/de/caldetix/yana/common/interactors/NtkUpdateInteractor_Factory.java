/*
 * Dagger factory for NtkUpdateInteractor, whose only dependency is a preference provider; each
 * get() reads that provider and builds a new interactor.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class NtkUpdateInteractor_Factory implements Factory<NtkUpdateInteractor> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  public NtkUpdateInteractor_Factory(Provider<IPreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public NtkUpdateInteractor get() {
    return newInstance(preferenceProvider.get());
  }

  public static NtkUpdateInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider) {
    // Wraps the provider without reading it; reading happens only in get().
    return new NtkUpdateInteractor_Factory(preferenceProvider);
  }

  public static NtkUpdateInteractor newInstance(IPreferenceProvider preferenceProvider) {
    return new NtkUpdateInteractor(preferenceProvider);
  }
}
