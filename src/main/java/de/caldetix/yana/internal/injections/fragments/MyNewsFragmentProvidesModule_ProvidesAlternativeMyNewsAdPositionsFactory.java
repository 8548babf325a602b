/*
 * Supplies an Observable of StreamAdvertisementPositionData lists by passing the ad-position
 * interactor to the module's providesAlternativeMyNewsAdPositions method. The factory holds only
 * the module and the interactor provider and keeps no result of its own. Each get() therefore
 * fetches an interactor and asks the module for an observable again.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvidesAlternativeMyNewsAdPositionsFactory implements Factory<Observable<List<StreamAdvertisementPositionData>>> {
  private final MyNewsFragmentProvidesModule module;

  private final Provider<IStreamAdvertisementPositionInteractor> interactorProvider;

  public MyNewsFragmentProvidesModule_ProvidesAlternativeMyNewsAdPositionsFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Observable<List<StreamAdvertisementPositionData>> get() {
    // The interactor is resolved eagerly, before the module method runs, on every call. Whether it
    // is a shared instance depends on how interactorProvider is bound.
    return providesAlternativeMyNewsAdPositions(module, interactorProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesAlternativeMyNewsAdPositionsFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesAlternativeMyNewsAdPositionsFactory(module, interactorProvider);
  }

  public static Observable<List<StreamAdvertisementPositionData>> providesAlternativeMyNewsAdPositions(
      MyNewsFragmentProvidesModule instance, IStreamAdvertisementPositionInteractor interactor) {
    // A null observable is refused with NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAlternativeMyNewsAdPositions(interactor));
  }
}
