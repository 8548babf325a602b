/*
 * Creates FetchAdvertisementProcessor objects from two stored providers, one for the advertisement
 * fetcher and one for the home config use case, both resolved on every get(). create and the
 * public constructor build the same kind of factory, and newInstance accepts resolved dependencies
 * to call the constructor directly.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor;
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;

import javax.inject.Provider;

public final class FetchAdvertisementProcessor_Factory implements Factory<FetchAdvertisementProcessor> {
  private final Provider<IAdvertisementFetcherInteractor> fetcherProvider;

  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  public FetchAdvertisementProcessor_Factory(
      Provider<IAdvertisementFetcherInteractor> fetcherProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider) {
    this.fetcherProvider = fetcherProvider;
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
  }

  @Override
  public FetchAdvertisementProcessor get() {
    // Resolves the fetcher first and the home config use case second, matching the constructor's
    // parameter order; nothing is cached between calls.
    return newInstance(fetcherProvider.get(), getHomeConfigUseCaseProvider.get());
  }

  public static FetchAdvertisementProcessor_Factory create(
      Provider<IAdvertisementFetcherInteractor> fetcherProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider) {
    return new FetchAdvertisementProcessor_Factory(fetcherProvider, getHomeConfigUseCaseProvider);
  }

  public static FetchAdvertisementProcessor newInstance(
      IAdvertisementFetcherInteractor fetcher,
      IGetHomeConfigUseCase getHomeConfigUseCase) {
    return new FetchAdvertisementProcessor(fetcher, getHomeConfigUseCase);
  }
}
