/*
 * Creates StreamComCardPositionInteractor objects, each wrapping the special card positions
 * interactor obtained from the stored provider.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor;

import javax.inject.Provider;

public final class StreamComCardPositionInteractor_Factory implements Factory<StreamComCardPositionInteractor> {
  /**
   * The only dependency, kept unresolved until get() so the injection graph decides when and how
   * often it is produced.
   */
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public StreamComCardPositionInteractor_Factory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  @Override
  public StreamComCardPositionInteractor get() {
    // Every call builds a fresh interactor, and an exception from the provider propagates
    // unchanged.
    return new StreamComCardPositionInteractor(specialCardPositionsInteractorProvider.get());
  }

  public static StreamComCardPositionInteractor_Factory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new StreamComCardPositionInteractor_Factory(specialCardPositionsInteractorProvider);
  }
}
