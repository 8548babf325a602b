/*
 * Assembles HomeAdvertisementFetcherInteractor objects from four parts: a stream advertisement
 * position interactor, the home navigation interactor, an advertisement fetcher and an
 * advertisement state manager. The constructor and create only store providers. On get, each
 * provider is asked once, in that order, and the four values reach the interactor constructor
 * through newInstance, so each get returns a new object.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class HomeAdvertisementFetcherInteractor_Factory implements Factory<HomeAdvertisementFetcherInteractor> {
  /**
   * Provider of the position interactor; the first dependency resolved in get.
   */
  private final Provider<IStreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IAdvertisementStateManager> advertisementStateManagerProvider;

  /**
   * Providers are stored as given; a null provider is not caught here and only fails when get
   * calls it.
   */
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
    // If any provider throws, no interactor is built and the exception leaves get; providers
    // earlier in the list have already been called.
    return newInstance(streamAdvertisementPositionInteractorProvider.get(), homeNavigationInteractorProvider.get(), advertisementFetcherProvider.get(), advertisementStateManagerProvider.get());
  }

  public static HomeAdvertisementFetcherInteractor_Factory create(
      Provider<IStreamAdvertisementPositionInteractor> streamAdvertisementPositionInteractorProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider) {
    // Static, and returns a new factory each time.
    return new HomeAdvertisementFetcherInteractor_Factory(streamAdvertisementPositionInteractorProvider, homeNavigationInteractorProvider, advertisementFetcherProvider, advertisementStateManagerProvider);
  }

  /**
   * Each argument goes to the constructor in the same slot it arrives in.
   */
  public static HomeAdvertisementFetcherInteractor newInstance(
      IStreamAdvertisementPositionInteractor streamAdvertisementPositionInteractorProvider,
      IHomeNavigationInteractor homeNavigationInteractorProvider,
      IAdvertisementFetcher advertisementFetcherProvider,
      IAdvertisementStateManager advertisementStateManagerProvider) {
    return new HomeAdvertisementFetcherInteractor(streamAdvertisementPositionInteractorProvider, homeNavigationInteractorProvider, advertisementFetcherProvider, advertisementStateManagerProvider);
  }
}
