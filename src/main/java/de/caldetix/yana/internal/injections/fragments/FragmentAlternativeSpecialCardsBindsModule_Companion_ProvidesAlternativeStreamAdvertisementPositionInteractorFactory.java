/*
 * Supplies a StreamAdvertisementPositionInteractor built by
 * FragmentAlternativeSpecialCardsBindsModule.Companion from a single
 * ISpecialCardPositionsInteractor. Its input has the same type that the companion's
 * providesAlternativeSpecialCardPositionsInteractor returns, so one graph can feed the other. Each
 * get() resolves the input afresh and rejects a null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.StreamAdvertisementPositionInteractor;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;

import javax.inject.Provider;

public final class FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeStreamAdvertisementPositionInteractorFactory implements Factory<StreamAdvertisementPositionInteractor> {
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeStreamAdvertisementPositionInteractorFactory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  /**
   * Calling this resolves the position interactor first, so any work done by that Provider happens
   * on every call here.
   */
  @Override
  public StreamAdvertisementPositionInteractor get() {
    return providesAlternativeStreamAdvertisementPositionInteractor(
        specialCardPositionsInteractorProvider.get());
  }

  public static FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeStreamAdvertisementPositionInteractorFactory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeStreamAdvertisementPositionInteractorFactory(
        specialCardPositionsInteractorProvider);
  }

  /**
   * Static path for callers that already hold the position interactor; a null result from the
   * companion raises NullPointerException.
   */
  public static StreamAdvertisementPositionInteractor providesAlternativeStreamAdvertisementPositionInteractor(
      ISpecialCardPositionsInteractor specialCardPositionsInteractor) {
    return Preconditions.checkNotNullFromProvides(
        FragmentAlternativeSpecialCardsBindsModule.Companion.providesAlternativeStreamAdvertisementPositionInteractor(
            specialCardPositionsInteractor));
  }
}
