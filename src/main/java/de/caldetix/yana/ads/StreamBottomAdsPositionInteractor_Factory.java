/*
 * Makes StreamBottomAdsPositionInteractor objects around an IBottomAdsPositionsInteractor. The
 * factory stores the provider, and each get call resolves it and builds a new interactor through
 * newInstance.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamBottomAdsPositionInteractor_Factory implements Factory<StreamBottomAdsPositionInteractor> {
  /**
   * The only dependency; it comes from the same package, so no import is needed.
   */
  private final Provider<IBottomAdsPositionsInteractor> bottomAdsPositionsInteractorProvider;

  public StreamBottomAdsPositionInteractor_Factory(
      Provider<IBottomAdsPositionsInteractor> bottomAdsPositionsInteractorProvider) {
    this.bottomAdsPositionsInteractorProvider = bottomAdsPositionsInteractorProvider;
  }

  @Override
  public StreamBottomAdsPositionInteractor get() {
    return newInstance(bottomAdsPositionsInteractorProvider.get());
  }

  /**
   * Returns a fresh factory per call; the provider is not touched until get.
   */
  public static StreamBottomAdsPositionInteractor_Factory create(
      Provider<IBottomAdsPositionsInteractor> bottomAdsPositionsInteractorProvider) {
    return new StreamBottomAdsPositionInteractor_Factory(bottomAdsPositionsInteractorProvider);
  }

  public static StreamBottomAdsPositionInteractor newInstance(
      IBottomAdsPositionsInteractor bottomAdsPositionsInteractorProvider) {
    return new StreamBottomAdsPositionInteractor(bottomAdsPositionsInteractorProvider);
  }
}
