/*
 * Builds StreamAdvertisementPositionInteractor objects, each from the special card positions
 * interactor the stored provider returns at get() time.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor;

import javax.inject.Provider;

public final class StreamAdvertisementPositionInteractor_Factory implements Factory<StreamAdvertisementPositionInteractor> {
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public StreamAdvertisementPositionInteractor_Factory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  @Override
  public StreamAdvertisementPositionInteractor get() {
    // Each call creates a new interactor around whatever ISpecialCardPositionsInteractor the
    // provider supplies; nothing is cached in this factory.
    return new StreamAdvertisementPositionInteractor(specialCardPositionsInteractorProvider.get());
  }

  /**
   * Returns a new factory; the provider is not resolved until get().
   */
  public static StreamAdvertisementPositionInteractor_Factory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new StreamAdvertisementPositionInteractor_Factory(specialCardPositionsInteractorProvider);
  }
}
