/*
 * Supplies an Observable of lists of StreamAdvertisementPositionData, built by the module's
 * providesAlternativeTopNewsAdPositions from an IStreamAdvertisementPositionInteractor. get()
 * resolves the interactor Provider on each call and passes it, with the stored module, to a static
 * helper that rejects a null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;

import java.util.List;
import javax.inject.Provider;

/**
 * Dagger factory for TopNewsFragmentProvidesModule.providesAlternativeTopNewsAdPositions.
 */
public final class TopNewsFragmentProvidesModule_ProvidesAlternativeTopNewsAdPositionsFactory implements Factory<Observable<List<StreamAdvertisementPositionData>>> {
  private final TopNewsFragmentProvidesModule module;

  /**
   * Resolved anew on each get(), so the interactor used depends on the Provider's binding, not on
   * this factory.
   */
  private final Provider<IStreamAdvertisementPositionInteractor> interactorProvider;

  public TopNewsFragmentProvidesModule_ProvidesAlternativeTopNewsAdPositionsFactory(TopNewsFragmentProvidesModule module, Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Observable<List<StreamAdvertisementPositionData>> get() {
    return providesAlternativeTopNewsAdPositions(module, interactorProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesAlternativeTopNewsAdPositionsFactory create(TopNewsFragmentProvidesModule module, Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesAlternativeTopNewsAdPositionsFactory(module, interactorProvider);
  }

  /**
   * Returns the module's Observable as is, without subscribing to it; a null return throws a
   * NullPointerException.
   */
  public static Observable<List<StreamAdvertisementPositionData>> providesAlternativeTopNewsAdPositions(TopNewsFragmentProvidesModule instance, IStreamAdvertisementPositionInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlternativeTopNewsAdPositions(interactor));
  }
}
