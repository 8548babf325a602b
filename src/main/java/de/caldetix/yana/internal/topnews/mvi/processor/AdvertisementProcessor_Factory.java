/*
 * Supplies AdvertisementProcessor instances through Dagger's Factory interface. The Providers for
 * the ad fetcher interactor and home navigation are stored without being resolved. Every get()
 * resolves each of them once and builds a fresh AdvertisementProcessor from the results, so no
 * processor is cached here.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class AdvertisementProcessor_Factory implements Factory<AdvertisementProcessor> {
  private final Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public AdvertisementProcessor_Factory(
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.advertisementFetcherInteractorProvider = advertisementFetcherInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public AdvertisementProcessor get() {
    // The fetcher comes before navigation, matching the parameter order of the
    // AdvertisementProcessor constructor.
    return new AdvertisementProcessor(advertisementFetcherInteractorProvider.get(), homeNavigationProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same two Providers.
   */
  public static AdvertisementProcessor_Factory create(
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new AdvertisementProcessor_Factory(advertisementFetcherInteractorProvider, homeNavigationProvider);
  }
}
