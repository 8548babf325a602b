/*
 * Supplies AdvertisementProcessor instances to Dagger from two Providers, one for the
 * advertisement fetcher interactor and one for home navigation. The get method resolves both and
 * hands them to newInstance, which calls the AdvertisementProcessor constructor in the same
 * argument order.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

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

  /**
   * Every call resolves both Providers again, so each request builds a new AdvertisementProcessor.
   * The injected objects follow the Providers' own scope.
   */
  @Override
  public AdvertisementProcessor get() {
    return newInstance(advertisementFetcherInteractorProvider.get(), homeNavigationProvider.get());
  }

  /**
   * Only wraps the two Providers; nothing is resolved until get runs.
   */
  public static AdvertisementProcessor_Factory create(
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new AdvertisementProcessor_Factory(
        advertisementFetcherInteractorProvider, homeNavigationProvider);
  }

  public static AdvertisementProcessor newInstance(
      IAdvertisementFetcherInteractor advertisementFetcherInteractor,
      IHomeNavigationInteractor homeNavigationInteractor) {
    return new AdvertisementProcessor(advertisementFetcherInteractor, homeNavigationInteractor);
  }
}
