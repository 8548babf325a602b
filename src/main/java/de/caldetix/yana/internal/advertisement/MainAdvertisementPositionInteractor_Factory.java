/*
 * Creates MainAdvertisementPositionInteractor instances, each built from the special card
 * positions interactor obtained from the stored provider when get() runs.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor;

import javax.inject.Provider;

public final class MainAdvertisementPositionInteractor_Factory implements Factory<MainAdvertisementPositionInteractor> {
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public MainAdvertisementPositionInteractor_Factory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  @Override
  public MainAdvertisementPositionInteractor get() {
    // Nothing is cached here: each call yields a new interactor. Whether those interactors share
    // the same positions interactor depends on what the provider returns.
    return new MainAdvertisementPositionInteractor(specialCardPositionsInteractorProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static MainAdvertisementPositionInteractor_Factory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new MainAdvertisementPositionInteractor_Factory(specialCardPositionsInteractorProvider);
  }
}
