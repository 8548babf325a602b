/*
 * Creates ResetRegionOnEditionChangeProcessor objects for Dagger by resolving one
 * ILocalNewsInteractor from the stored provider and passing it to the processor's constructor.
 */
package de.caldetix.yana.profile.interests.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.regions.ILocalNewsInteractor;

import javax.inject.Provider;

public final class ResetRegionOnEditionChangeProcessor_Factory
    implements Factory<ResetRegionOnEditionChangeProcessor> {
  /**
   * Only the provider is held here, so the interactor is not resolved until get runs.
   */
  private final Provider<ILocalNewsInteractor> interactorProvider;

  public ResetRegionOnEditionChangeProcessor_Factory(
      Provider<ILocalNewsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResetRegionOnEditionChangeProcessor get() {
    // A new processor wraps whatever interactor the provider returns at call time.
    return newInstance(interactorProvider.get());
  }

  public static ResetRegionOnEditionChangeProcessor_Factory create(
      Provider<ILocalNewsInteractor> interactorProvider) {
    return new ResetRegionOnEditionChangeProcessor_Factory(interactorProvider);
  }

  /**
   * Direct construction path used by get, also usable with an interactor that was obtained
   * elsewhere.
   */
  public static ResetRegionOnEditionChangeProcessor newInstance(
      ILocalNewsInteractor interactor) {
    return new ResetRegionOnEditionChangeProcessor(interactor);
  }
}
