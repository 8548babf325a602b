/*
 * Builds OrientationInteractor objects for injection: each get() asks the display provider for an
 * IDisplayProvider and hands it to a new interactor, so the factory caches nothing between calls.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider;

import javax.inject.Provider;

public final class OrientationInteractor_Factory implements Factory<OrientationInteractor> {
  private final Provider<IDisplayProvider> displayProvider;

  public OrientationInteractor_Factory(Provider<IDisplayProvider> displayProvider) {
    this.displayProvider = displayProvider;
  }

  @Override
  public OrientationInteractor get() {
    return new OrientationInteractor(displayProvider.get());
  }

  /**
   * Returns a new factory on every call; the provider is not consulted until get().
   */
  public static OrientationInteractor_Factory create(Provider<IDisplayProvider> displayProvider) {
    return new OrientationInteractor_Factory(displayProvider);
  }
}
