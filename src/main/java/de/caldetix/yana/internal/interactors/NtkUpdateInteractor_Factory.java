/*
 * Supplies NtkUpdateInteractor instances to the dependency graph, resolving a gear provider and a
 * preference provider on every get() and handing both to the interactor's constructor that takes
 * them together. create is a static equivalent of the constructor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IGearProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class NtkUpdateInteractor_Factory implements Factory<NtkUpdateInteractor> {
  private final Provider<IGearProvider> gearProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public NtkUpdateInteractor_Factory(Provider<IGearProvider> gearProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.gearProvider = gearProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public NtkUpdateInteractor get() {
    return new NtkUpdateInteractor(gearProvider.get(), preferenceProvider.get());
  }

  public static NtkUpdateInteractor_Factory create(Provider<IGearProvider> gearProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new NtkUpdateInteractor_Factory(gearProvider, preferenceProvider);
  }
}
