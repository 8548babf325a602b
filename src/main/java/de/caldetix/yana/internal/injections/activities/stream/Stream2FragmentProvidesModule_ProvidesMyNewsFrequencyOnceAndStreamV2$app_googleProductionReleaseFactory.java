/*
 * Dagger factory that supplies an RxJava Observable of StreamAdvertisementPositionData lists
 * through
 * Stream2FragmentProvidesModule.providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionRelease.
 * It takes the same interactor type and yields the same type as the alternative ad positions
 * factory in this package, but calls a different module method. create stores the module and the
 * interactor Provider, and get resolves the interactor and calls that method on each invocation.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IStreamAdvertisementPositionInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory implements Factory<Observable<List<StreamAdvertisementPositionData>>> {
  private final Stream2FragmentProvidesModule module;

  private final Provider<IStreamAdvertisementPositionInteractor> interactorProvider;

  /**
   * Only stores the module and the Provider; the interactor is resolved later, in get.
   */
  public Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory(
      Stream2FragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Observable<List<StreamAdvertisementPositionData>> get() {
    // Each call resolves the interactor and asks the module again, so no Observable is shared
    // across calls by this factory itself.
    return providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionRelease(module, interactorProvider.get());
  }

  public static Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory create(
      Stream2FragmentProvidesModule module,
      Provider<IStreamAdvertisementPositionInteractor> interactorProvider) {
    return new Stream2FragmentProvidesModule_ProvidesMyNewsFrequencyOnceAndStreamV2$app_googleProductionReleaseFactory(module, interactorProvider);
  }

  public static Observable<List<StreamAdvertisementPositionData>> providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionRelease(
      Stream2FragmentProvidesModule instance,
      IStreamAdvertisementPositionInteractor interactor) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module method returns
    // null, rather than handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesMyNewsFrequencyOnceAndStreamV2$app_googleProductionRelease(interactor));
  }
}
