/*
 * Dagger factory that supplies an RxJava Observable of StreamAdvertisementPositionData lists. It
 * passes an IStreamAdvertisementPositionInteractor to
 * Stream2FragmentProvidesModule.providesAlternativeStreamAdPositions. create builds the factory
 * from the module and the interactor Provider, and get resolves the interactor and calls the
 * module each time.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * The Observable is neither subscribed nor transformed here; whatever the module returns is handed
 * over as is.
 */
public final class Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory implements Factory<Observable<List<StreamAdvertisementPositionData>>> {
  private final Stream2FragmentProvidesModule module;

  private final Provider<IStreamAdvertisementPositionInteractor> interactorProvider;

  public Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory(
      Stream2FragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Observable<List<StreamAdvertisementPositionData>> get() {
    // Each call asks the module again. A caller that needs one shared stream must keep the value
    // it received rather than calling get repeatedly.
    return providesAlternativeStreamAdPositions(module, interactorProvider.get());
  }

  public static Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory create(
      Stream2FragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    return new Stream2FragmentProvidesModule_ProvidesAlternativeStreamAdPositionsFactory(module, interactorProvider);
  }

  public static Observable<List<StreamAdvertisementPositionData>> providesAlternativeStreamAdPositions(
      Stream2FragmentProvidesModule instance,
      IStreamAdvertisementPositionInteractor interactor) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAlternativeStreamAdPositions(interactor));
  }
}
