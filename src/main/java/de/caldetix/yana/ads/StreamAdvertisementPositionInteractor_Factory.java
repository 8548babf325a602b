/*
 * Creates StreamAdvertisementPositionInteractor objects around a special card positions
 * interactor. create stores the provider, get calls it once per call, and newInstance passes an
 * already resolved interactor straight to the constructor.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;

import javax.inject.Provider;

public final class StreamAdvertisementPositionInteractor_Factory implements Factory<StreamAdvertisementPositionInteractor> {
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public StreamAdvertisementPositionInteractor_Factory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  @Override
  public StreamAdvertisementPositionInteractor get() {
    // Each call returns a new interactor; whether they share one special card positions interactor
    // depends only on what the stored provider returns.
    return newInstance(specialCardPositionsInteractorProvider.get());
  }

  public static StreamAdvertisementPositionInteractor_Factory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new StreamAdvertisementPositionInteractor_Factory(specialCardPositionsInteractorProvider);
  }

  public static StreamAdvertisementPositionInteractor newInstance(
      ISpecialCardPositionsInteractor specialCardPositionsInteractorProvider) {
    return new StreamAdvertisementPositionInteractor(specialCardPositionsInteractorProvider);
  }
}
