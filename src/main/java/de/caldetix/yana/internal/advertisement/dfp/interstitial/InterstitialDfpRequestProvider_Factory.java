/*
 * Builds InterstitialDfpRequestProvider objects, handing each one the ISchedulers instance the
 * injected provider returns on that call.
 */
package de.caldetix.yana.internal.advertisement.dfp.interstitial;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class InterstitialDfpRequestProvider_Factory implements Factory<InterstitialDfpRequestProvider> {
  private final Provider<ISchedulers> schedulersProvider;

  public InterstitialDfpRequestProvider_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InterstitialDfpRequestProvider get() {
    return new InterstitialDfpRequestProvider(schedulersProvider.get());
  }

  /**
   * Equivalent to the public constructor; it offers a static entry point that takes the same
   * single provider.
   */
  public static InterstitialDfpRequestProvider_Factory create(
      Provider<ISchedulers> schedulersProvider) {
    return new InterstitialDfpRequestProvider_Factory(schedulersProvider);
  }
}
