/*
 * Builds a GetAdvertisementScrollableProcessor from five collaborators: home navigation, an
 * advertisement fetcher, an advertisement consumer, the remote config service and an
 * advertisement-positions use case. The constructor and create() only store the providers. get()
 * resolves all five in one pass and forwards them to newInstance, which calls the processor
 * constructor. Nothing is fetched before get() runs, so an exception from any provider surfaces at
 * that call.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class GetAdvertisementScrollableProcessor_Factory implements Factory<GetAdvertisementScrollableProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider;

  public GetAdvertisementScrollableProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementConsumerProvider = advertisementConsumerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.advertisementPositionsUseCaseProvider = advertisementPositionsUseCaseProvider;
  }

  @Override
  public GetAdvertisementScrollableProcessor get() {
    // Providers are read left to right in constructor order. Each of the five parameter types is
    // distinct, so a mismatched order would fail to compile rather than silently swap
    // collaborators.
    return newInstance(homeNavigationProvider.get(), advertisementFetcherProvider.get(), advertisementConsumerProvider.get(), remoteConfigServiceProvider.get(), advertisementPositionsUseCaseProvider.get());
  }

  public static GetAdvertisementScrollableProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    // Static entry point equivalent to the constructor. It stores the five providers and resolves
    // none of them.
    return new GetAdvertisementScrollableProcessor_Factory(homeNavigationProvider, advertisementFetcherProvider, advertisementConsumerProvider, remoteConfigServiceProvider, advertisementPositionsUseCaseProvider);
  }

  /**
   * Builds the processor from dependencies the caller already holds. get() also routes through
   * here, so the processor constructor is called in one place.
   */
  public static GetAdvertisementScrollableProcessor newInstance(
      IHomeNavigationInteractor homeNavigation, IAdvertisementFetcher advertisementFetcher,
      IAdvertisementConsumer advertisementConsumer, IRemoteConfigService remoteConfigService,
      IGetAdvertisementPositionsUseCase advertisementPositionsUseCase) {
    return new GetAdvertisementScrollableProcessor(homeNavigation, advertisementFetcher, advertisementConsumer, remoteConfigService, advertisementPositionsUseCase);
  }
}
