/*
 * Builds InterstitialDfpAdFactory objects for Dagger from a Context wrapper provider and an
 * advertisement events interactor provider. Construction and create only store the two providers;
 * get() resolves both, context first, and hands them to newInstance.
 */
package de.caldetix.yana.ads.dfp.interstitial;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class InterstitialDfpAdFactory_Factory implements Factory<InterstitialDfpAdFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  /**
   * The only dependency besides the context wrapper; InterstitialPubAdFactory_Factory takes this
   * same interactor type but no context.
   */
  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  public InterstitialDfpAdFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    this.contextProvider = contextProvider;
    this.adEventsInteractorProvider = adEventsInteractorProvider;
  }

  @Override
  public InterstitialDfpAdFactory get() {
    return newInstance(contextProvider.get(), adEventsInteractorProvider.get());
  }

  public static InterstitialDfpAdFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    return new InterstitialDfpAdFactory_Factory(contextProvider, adEventsInteractorProvider);
  }

  /**
   * Static entry point that bypasses the providers entirely, for building the ad factory from
   * values that are already resolved.
   */
  public static InterstitialDfpAdFactory newInstance(IWrapper<Context> context,
      IAdvertisementEventsInteractor adEventsInteractor) {
    return new InterstitialDfpAdFactory(context, adEventsInteractor);
  }
}
