/*
 * Builds GetAdvertisementProcessor objects from five collaborators: home navigation, an
 * advertisement fetcher and consumer, the remote config service and the advertisement positions
 * use case. The constructor only stores the five providers. Nothing is resolved until get(), which
 * reads each provider once, in field order, and hands the results to newInstance. newInstance
 * passes them unchanged to the processor's constructor, so adding or reordering a processor
 * parameter means updating the fields, both parameter lists and both call sites here together.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAdvertisementProcessor_Factory implements Factory<GetAdvertisementProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider;

  public GetAdvertisementProcessor_Factory(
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
  public GetAdvertisementProcessor get() {
    // A new processor is built on every call; whether its collaborators are shared instances
    // depends on how each provider is bound.
    return newInstance(homeNavigationProvider.get(), advertisementFetcherProvider.get(), advertisementConsumerProvider.get(), remoteConfigServiceProvider.get(), advertisementPositionsUseCaseProvider.get());
  }

  public static GetAdvertisementProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    // create and the public constructor take the same parameters in the same order, so either can
    // be used to build the factory.
    return new GetAdvertisementProcessor_Factory(homeNavigationProvider, advertisementFetcherProvider, advertisementConsumerProvider, remoteConfigServiceProvider, advertisementPositionsUseCaseProvider);
  }

  public static GetAdvertisementProcessor newInstance(IHomeNavigationInteractor homeNavigation,
      IAdvertisementFetcher advertisementFetcher, IAdvertisementConsumer advertisementConsumer,
      IRemoteConfigService remoteConfig,
      IGetAdvertisementPositionsUseCase advertisementPositionsUseCase) {
    // The remote config instance goes fourth, matching the processor constructor's parameter
    // order.
    return new GetAdvertisementProcessor(homeNavigation, advertisementFetcher, advertisementConsumer, remoteConfig, advertisementPositionsUseCase);
  }
}
