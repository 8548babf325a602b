/*
 * Builds HomeAdvertisementFetcherInteractor instances from four collaborators: a stream
 * advertisement position interactor, the home navigation interactor, the advertisement fetcher and
 * the advertisement state manager. The factory stores their providers when constructed and
 * resolves all of them on every get() call, handing back a new interactor each time.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class HomeAdvertisementFetcherInteractor_Factory implements Factory<HomeAdvertisementFetcherInteractor> {
  /**
   * Held as a provider of the interface, so get() receives whatever implementation the injection
   * graph binds to IStreamAdvertisementPositionInteractor.
   */
  private final Provider<IStreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IAdvertisementStateManager> advertisementStateManagerProvider;

  public HomeAdvertisementFetcherInteractor_Factory(
      Provider<IStreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider) {
    this.streamAdvertisementPositionInteractorProvider = streamAdvertisementPositionInteractorProvider;
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementStateManagerProvider = advertisementStateManagerProvider;
  }

  @Override
  public HomeAdvertisementFetcherInteractor get() {
    // The four results go into the constructor positionally in the order shown. An exception from
    // any provider aborts construction and propagates to the caller.
    return new HomeAdvertisementFetcherInteractor(
        streamAdvertisementPositionInteractorProvider.get(),
        homeNavigationInteractorProvider.get(),
        advertisementFetcherProvider.get(),
        advertisementStateManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static HomeAdvertisementFetcherInteractor_Factory create(
      Provider<IStreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider) {
    return new HomeAdvertisementFetcherInteractor_Factory(streamAdvertisementPositionInteractorProvider, homeNavigationInteractorProvider, advertisementFetcherProvider, advertisementStateManagerProvider);
  }
}
