/*
 * Creates ResetRegionOnEditionChangeProcessor instances, each wrapping an ILocalNewsInteractor
 * taken from the injected provider when get() runs.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.regions.ILocalNewsInteractor;

import javax.inject.Provider;

public final class ResetRegionOnEditionChangeProcessor_Factory implements Factory<ResetRegionOnEditionChangeProcessor> {
  private final Provider<ILocalNewsInteractor> interactorProvider;

  public ResetRegionOnEditionChangeProcessor_Factory(
      Provider<ILocalNewsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResetRegionOnEditionChangeProcessor get() {
    // No processor is kept between calls, so two calls give two processors; they share one
    // interactor only if the provider returns the same object both times.
    return newInstance(interactorProvider.get());
  }

  public static ResetRegionOnEditionChangeProcessor_Factory create(
      Provider<ILocalNewsInteractor> interactorProvider) {
    return new ResetRegionOnEditionChangeProcessor_Factory(interactorProvider);
  }

  public static ResetRegionOnEditionChangeProcessor newInstance(ILocalNewsInteractor interactor) {
    return new ResetRegionOnEditionChangeProcessor(interactor);
  }
}
