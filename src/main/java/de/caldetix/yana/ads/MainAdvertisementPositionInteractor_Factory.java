/*
 * Yields MainAdvertisementPositionInteractor objects built on an ISpecialCardPositionsInteractor.
 * get takes that dependency from the held provider and passes it to newInstance; create wraps a
 * provider in a new factory.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;

import javax.inject.Provider;

public final class MainAdvertisementPositionInteractor_Factory implements Factory<MainAdvertisementPositionInteractor> {
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public MainAdvertisementPositionInteractor_Factory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  @Override
  public MainAdvertisementPositionInteractor get() {
    // The provider is called on every get, so if it returns a shared object, several interactors
    // end up using it.
    return newInstance(specialCardPositionsInteractorProvider.get());
  }

  public static MainAdvertisementPositionInteractor_Factory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new MainAdvertisementPositionInteractor_Factory(specialCardPositionsInteractorProvider);
  }

  /**
   * Direct construction path for code that already holds the dependency.
   */
  public static MainAdvertisementPositionInteractor newInstance(
      ISpecialCardPositionsInteractor specialCardPositionsInteractorProvider) {
    return new MainAdvertisementPositionInteractor(specialCardPositionsInteractorProvider);
  }
}
