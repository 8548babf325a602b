/*
 * Supplies GetAdvertisementPushBottomProcessor instances through Dagger's Factory interface, built
 * from three Providers kept in final fields. The constructor or create stores the providers
 * without touching them. Each get() asks every provider for a value and passes the results to
 * newInstance, which calls the processor constructor, so each get() returns a separate processor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetAdvertisementPushBottomProcessor_Factory implements Factory<GetAdvertisementPushBottomProcessor> {
  private final Provider<AdvertisementViewInteractor> advertisementFetcherProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public GetAdvertisementPushBottomProcessor_Factory(
      Provider<AdvertisementViewInteractor> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAdvertisementPushBottomProcessor get() {
    // Java evaluates these provider calls left to right, in the constructor's parameter order. A
    // null provider passed in earlier fails only here, with a NullPointerException, because
    // nothing checks the arguments on construction.
    return newInstance(advertisementFetcherProvider.get(), remoteConfigServiceProvider.get(), schedulersProvider.get());
  }

  public static GetAdvertisementPushBottomProcessor_Factory create(
      Provider<AdvertisementViewInteractor> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new GetAdvertisementPushBottomProcessor_Factory(advertisementFetcherProvider, remoteConfigServiceProvider, schedulersProvider);
  }

  /**
   * Takes ready dependencies and bypasses the providers entirely.
   */
  public static GetAdvertisementPushBottomProcessor newInstance(
      AdvertisementViewInteractor advertisementFetcher, IRemoteConfigService remoteConfigService,
      ISchedulers schedulers) {
    return new GetAdvertisementPushBottomProcessor(advertisementFetcher, remoteConfigService, schedulers);
  }
}
