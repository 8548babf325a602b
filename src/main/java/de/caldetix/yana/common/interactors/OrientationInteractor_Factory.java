/*
 * Dagger factory for OrientationInteractor: each get() reads the display provider and passes it to
 * newInstance, which constructs a new interactor.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;

import javax.inject.Provider;

public final class OrientationInteractor_Factory implements Factory<OrientationInteractor> {
  private final Provider<IDisplayProvider> displayProvider;

  public OrientationInteractor_Factory(Provider<IDisplayProvider> displayProvider) {
    this.displayProvider = displayProvider;
  }

  @Override
  public OrientationInteractor get() {
    return newInstance(displayProvider.get());
  }

  public static OrientationInteractor_Factory create(
      Provider<IDisplayProvider> displayProvider) {
    // Returns a factory that holds the provider; nothing is read until get() is called.
    return new OrientationInteractor_Factory(displayProvider);
  }

  public static OrientationInteractor newInstance(IDisplayProvider displayProvider) {
    return new OrientationInteractor(displayProvider);
  }
}
