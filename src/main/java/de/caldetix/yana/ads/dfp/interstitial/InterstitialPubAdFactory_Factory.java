/*
 * Builds InterstitialPubAdFactory objects for Dagger from one stored Provider of the advertisement
 * events interactor, resolved only inside get() and passed through newInstance.
 */
package de.caldetix.yana.ads.dfp.interstitial;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class InterstitialPubAdFactory_Factory implements Factory<InterstitialPubAdFactory> {
  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  public InterstitialPubAdFactory_Factory(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    this.adEventsInteractorProvider = adEventsInteractorProvider;
  }

  @Override
  public InterstitialPubAdFactory get() {
    // Each call yields a new InterstitialPubAdFactory; no context wrapper is needed here, in
    // contrast to InterstitialDfpAdFactory_Factory, which takes both.
    return newInstance(adEventsInteractorProvider.get());
  }

  public static InterstitialPubAdFactory_Factory create(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    return new InterstitialPubAdFactory_Factory(adEventsInteractorProvider);
  }

  public static InterstitialPubAdFactory newInstance(
      IAdvertisementEventsInteractor adEventsInteractor) {
    return new InterstitialPubAdFactory(adEventsInteractor);
  }
}
