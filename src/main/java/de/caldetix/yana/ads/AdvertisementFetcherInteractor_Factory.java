/*
 * Creates AdvertisementFetcherInteractor instances from four dependencies: displayables info, an
 * advertisement fetcher, the remote config service and an advertisement state manager. The factory
 * keeps only providers; every get call resolves all four and passes them, in constructor order, to
 * newInstance. create and the public constructor give the same result, and newInstance lets code
 * with ready values skip the providers.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AdvertisementFetcherInteractor_Factory implements Factory<AdvertisementFetcherInteractor> {
  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IAdvertisementStateManager> advertisementStateManagerProvider;

  /**
   * The four providers are kept as given; none is called until get.
   */
  public AdvertisementFetcherInteractor_Factory(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider) {
    this.displayablesInfoProvider = displayablesInfoProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.advertisementStateManagerProvider = advertisementStateManagerProvider;
  }

  @Override
  public AdvertisementFetcherInteractor get() {
    // Four providers are queried per call, left to right. A fresh AdvertisementFetcherInteractor
    // comes back each time, since newInstance always uses new.
    return newInstance(displayablesInfoProvider.get(), advertisementFetcherProvider.get(), remoteConfigServiceProvider.get(), advertisementStateManagerProvider.get());
  }

  public static AdvertisementFetcherInteractor_Factory create(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider) {
    // Returns a new factory on every call; no instance is shared.
    return new AdvertisementFetcherInteractor_Factory(displayablesInfoProvider, advertisementFetcherProvider, remoteConfigServiceProvider, advertisementStateManagerProvider);
  }

  /**
   * Parameters keep their Provider-style names though they hold plain values; they go to the
   * constructor unchanged.
   */
  public static AdvertisementFetcherInteractor newInstance(
      IDisplayablesInfoProvider displayablesInfoProvider,
      IAdvertisementFetcher advertisementFetcherProvider,
      IRemoteConfigService remoteConfigServiceProvider,
      IAdvertisementStateManager advertisementStateManagerProvider) {
    return new AdvertisementFetcherInteractor(displayablesInfoProvider, advertisementFetcherProvider, remoteConfigServiceProvider, advertisementStateManagerProvider);
  }
}
