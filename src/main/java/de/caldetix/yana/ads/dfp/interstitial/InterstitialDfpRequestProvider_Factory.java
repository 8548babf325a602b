/*
 * Builds InterstitialDfpRequestProvider objects for Dagger from one stored Provider of
 * ISchedulers; the provider is read only when get() is called.
 */
package de.caldetix.yana.ads.dfp.interstitial;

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
    // A fresh InterstitialDfpRequestProvider results from each call, with the schedulers fetched
    // again each time, in the same way as the banner-side DfpRequesterProvider_Factory.
    return newInstance(schedulersProvider.get());
  }

  public static InterstitialDfpRequestProvider_Factory create(
      Provider<ISchedulers> schedulersProvider) {
    return new InterstitialDfpRequestProvider_Factory(schedulersProvider);
  }

  public static InterstitialDfpRequestProvider newInstance(ISchedulers schedulers) {
    return new InterstitialDfpRequestProvider(schedulers);
  }
}
