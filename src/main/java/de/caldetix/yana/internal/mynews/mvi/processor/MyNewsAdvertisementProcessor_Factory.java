/*
 * Supplies MyNewsAdvertisementProcessor objects built from an advertisement fetcher interactor and
 * a home navigation interactor. get() takes one value from each stored provider, fetcher first,
 * and passes them to newInstance, which is the only place in this file where the processor's
 * constructor is called.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class MyNewsAdvertisementProcessor_Factory implements Factory<MyNewsAdvertisementProcessor> {
  private final Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public MyNewsAdvertisementProcessor_Factory(
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.advertisementFetcherInteractorProvider = advertisementFetcherInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public MyNewsAdvertisementProcessor get() {
    // A new processor is built on every call; nothing is cached here.
    return newInstance(advertisementFetcherInteractorProvider.get(), homeNavigationProvider.get());
  }

  public static MyNewsAdvertisementProcessor_Factory create(
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new MyNewsAdvertisementProcessor_Factory(advertisementFetcherInteractorProvider, homeNavigationProvider);
  }

  /**
   * Usable directly when both dependencies are already available, bypassing the providers.
   */
  public static MyNewsAdvertisementProcessor newInstance(IAdvertisementFetcherInteractor advertisementFetcherInteractor, IHomeNavigationInteractor homeNavigation) {
    return new MyNewsAdvertisementProcessor(advertisementFetcherInteractor, homeNavigation);
  }
}
