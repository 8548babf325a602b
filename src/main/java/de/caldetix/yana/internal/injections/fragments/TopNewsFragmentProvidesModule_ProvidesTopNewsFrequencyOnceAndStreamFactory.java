/*
 * Supplies the Observable of advertisement position lists that
 * TopNewsFragmentProvidesModule.providesTopNewsFrequencyOnceAndStream builds from an
 * IStreamAdvertisementPositionInteractor. Each get() resolves the interactor from its Provider,
 * passes it to the module and rejects a null Observable. The factory subscribes to nothing; it
 * only hands back whatever stream the module returns.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesTopNewsFrequencyOnceAndStreamFactory implements Factory<Observable<List<StreamAdvertisementPositionData>>> {
  private final TopNewsFragmentProvidesModule module;

  /**
   * Queried anew on each get(), so a different interactor instance can reach the module per call
   * unless the provider returns a shared one.
   */
  private final Provider<IStreamAdvertisementPositionInteractor> interactorProvider;

  public TopNewsFragmentProvidesModule_ProvidesTopNewsFrequencyOnceAndStreamFactory(
      TopNewsFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Observable<List<StreamAdvertisementPositionData>> get() {
    // The interactor is resolved before the module method runs; if that provider throws, the
    // module is never called.
    return providesTopNewsFrequencyOnceAndStream(module, interactorProvider.get());  }

  public static TopNewsFragmentProvidesModule_ProvidesTopNewsFrequencyOnceAndStreamFactory create(
      TopNewsFragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesTopNewsFrequencyOnceAndStreamFactory(module, interactorProvider);
  }

  public static Observable<List<StreamAdvertisementPositionData>> providesTopNewsFrequencyOnceAndStream(
      TopNewsFragmentProvidesModule instance, IStreamAdvertisementPositionInteractor interactor) {
    // Only the Observable reference is checked for null; the lists it later emits are not
    // inspected here.
    return Preconditions.checkNotNullFromProvides(instance.providesTopNewsFrequencyOnceAndStream(interactor));
  }
}
