/*
 * Builds StreamComCardPositionInteractor objects from an ISpecialCardPositionsInteractor, the same
 * dependency type MainAdvertisementPositionInteractor_Factory takes. get resolves it from the held
 * provider and forwards it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;

import javax.inject.Provider;

public final class StreamComCardPositionInteractor_Factory implements Factory<StreamComCardPositionInteractor> {
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  /**
   * Keeps the provider without calling it.
   */
  public StreamComCardPositionInteractor_Factory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  @Override
  public StreamComCardPositionInteractor get() {
    // One provider call and one new interactor per get; nothing is cached.
    return newInstance(specialCardPositionsInteractorProvider.get());
  }

  public static StreamComCardPositionInteractor_Factory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new StreamComCardPositionInteractor_Factory(specialCardPositionsInteractorProvider);
  }

  /**
   * Passes the value through unchanged, with no null check.
   */
  public static StreamComCardPositionInteractor newInstance(
      ISpecialCardPositionsInteractor specialCardPositionsInteractorProvider) {
    return new StreamComCardPositionInteractor(specialCardPositionsInteractorProvider);
  }
}
