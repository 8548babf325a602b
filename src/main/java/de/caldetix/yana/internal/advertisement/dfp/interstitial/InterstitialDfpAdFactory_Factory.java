/*
 * Produces InterstitialDfpAdFactory instances that depend on an advertisement events interactor,
 * which is obtained from the stored provider at the moment get is invoked rather than when the
 * factory is built.
 */
package de.caldetix.yana.internal.advertisement.dfp.interstitial;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class InterstitialDfpAdFactory_Factory implements Factory<InterstitialDfpAdFactory> {
  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  public InterstitialDfpAdFactory_Factory(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    this.adEventsInteractorProvider = adEventsInteractorProvider;
  }

  @Override
  public InterstitialDfpAdFactory get() {
    // A new ad factory is returned per call, holding whatever events interactor the provider
    // yields then.
    return new InterstitialDfpAdFactory(adEventsInteractorProvider.get());
  }

  public static InterstitialDfpAdFactory_Factory create(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    return new InterstitialDfpAdFactory_Factory(adEventsInteractorProvider);
  }
}
