/*
 * Supplies an RxJava Observable that emits lists of StreamAdvertisementPositionData, obtained from
 * StreamFragmentProvidesModule given an IStreamAdvertisementPositionInteractor. The factory only
 * obtains the Observable and nothing here subscribes to it, so any work it describes starts when a
 * consumer subscribes. Each get() resolves the interactor and calls the module again instead of
 * reusing an earlier Observable.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

/**
 * The bound type is the full generic Observable<List<StreamAdvertisementPositionData>>, so
 * injection sites must request exactly that type.
 */
public final class StreamFragmentProvidesModule_ProvidesFrequencyOnceAndStream$app_googleProductionReleaseFactory implements Factory<Observable<List<StreamAdvertisementPositionData>>> {
  private final StreamFragmentProvidesModule module;

  private final Provider<IStreamAdvertisementPositionInteractor> interactorProvider;

  public StreamFragmentProvidesModule_ProvidesFrequencyOnceAndStream$app_googleProductionReleaseFactory(
      StreamFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Observable<List<StreamAdvertisementPositionData>> get() {
    return providesFrequencyOnceAndStream$app_googleProductionRelease(module, interactorProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvidesFrequencyOnceAndStream$app_googleProductionReleaseFactory create(
      StreamFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    return new StreamFragmentProvidesModule_ProvidesFrequencyOnceAndStream$app_googleProductionReleaseFactory(module, interactorProvider);
  }

  public static Observable<List<StreamAdvertisementPositionData>> providesFrequencyOnceAndStream$app_googleProductionRelease(
      StreamFragmentProvidesModule instance,
      IStreamAdvertisementPositionInteractor interactor) {
    // Only a null Observable is rejected here. An Observable that emits empty lists, or no items
    // at all, passes this check.
    return Preconditions.checkNotNull(instance.providesFrequencyOnceAndStream$app_googleProductionRelease(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
