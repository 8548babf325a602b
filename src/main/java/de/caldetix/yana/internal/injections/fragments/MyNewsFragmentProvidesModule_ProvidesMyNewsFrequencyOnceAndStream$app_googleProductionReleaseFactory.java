/*
 * Supplies an Observable of StreamAdvertisementPositionData lists through the module's
 * providesMyNewsFrequencyOnceAndStream$app_googleProductionRelease method, fed by the ad-position
 * interactor. It has the same input and output types as the alternative ad-positions factory but
 * calls a different module method. Which positions each one yields is decided by the module, not
 * here. Each get() resolves an interactor from the provider and delegates once.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseFactory implements Factory<Observable<List<StreamAdvertisementPositionData>>> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Same binding type as in the alternative ad-positions factory, so both can draw on the same
   * interactor source.
   */
  private final Provider<IStreamAdvertisementPositionInteractor> interactorProvider;

  public MyNewsFragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Observable<List<StreamAdvertisementPositionData>> get() {
    // No result is cached between calls: repeated get() calls reach the module each time, and any
    // subscription to or reuse of the observable is left to the caller.
    return providesMyNewsFrequencyOnceAndStream$app_googleProductionRelease(module, interactorProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStream$app_googleProductionReleaseFactory(module, interactorProvider);
  }

  public static Observable<List<StreamAdvertisementPositionData>> providesMyNewsFrequencyOnceAndStream$app_googleProductionRelease(
      MyNewsFragmentProvidesModule instance, IStreamAdvertisementPositionInteractor interactor) {
    // A null observable raises NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesMyNewsFrequencyOnceAndStream$app_googleProductionRelease(interactor));
  }
}
