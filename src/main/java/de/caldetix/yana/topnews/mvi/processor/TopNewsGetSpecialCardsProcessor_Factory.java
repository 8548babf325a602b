/*
 * Produces TopNewsGetSpecialCardsProcessor instances from five providers: a home navigation
 * interactor, a special cards fetcher, a special cards consumer, a remote config service and an
 * advertisement positions use case. get() resolves each provider once per call and passes the
 * results, in that order, through newInstance to the processor constructor. create builds the
 * factory from providers. newInstance builds a processor directly from ready objects.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.ISpecialCardsConsumer;
import de.caldetix.yana.ads.ISpecialCardsFetcher;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class TopNewsGetSpecialCardsProcessor_Factory implements Factory<TopNewsGetSpecialCardsProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Although named for advertisements, this field supplies an ISpecialCardsFetcher, which maps to
   * the advertisementFetcher constructor argument.
   */
  private final Provider<ISpecialCardsFetcher> advertisementFetcherProvider;

  /**
   * Likewise supplies the ISpecialCardsConsumer that is passed as advertisementConsumer.
   */
  private final Provider<ISpecialCardsConsumer> advertisementConsumerProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider;

  public TopNewsGetSpecialCardsProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISpecialCardsFetcher> advertisementFetcherProvider,
      Provider<ISpecialCardsConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementConsumerProvider = advertisementConsumerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.advertisementPositionsUseCaseProvider = advertisementPositionsUseCaseProvider;
  }

  @Override
  public TopNewsGetSpecialCardsProcessor get() {
    // Each call makes five provider calls for one processor. Java evaluates all arguments before
    // newInstance runs, so a provider that throws aborts get() before any processor is built.
    return newInstance(homeNavigationProvider.get(), advertisementFetcherProvider.get(), advertisementConsumerProvider.get(), remoteConfigServiceProvider.get(), advertisementPositionsUseCaseProvider.get());
  }

  public static TopNewsGetSpecialCardsProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISpecialCardsFetcher> advertisementFetcherProvider,
      Provider<ISpecialCardsConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    return new TopNewsGetSpecialCardsProcessor_Factory(homeNavigationProvider, advertisementFetcherProvider, advertisementConsumerProvider, remoteConfigServiceProvider, advertisementPositionsUseCaseProvider);
  }

  /**
   * Fetcher and consumer have distinct types, so the compiler rejects passing them in swapped
   * positions.
   */
  public static TopNewsGetSpecialCardsProcessor newInstance(
      IHomeNavigationInteractor homeNavigation, ISpecialCardsFetcher advertisementFetcher,
      ISpecialCardsConsumer advertisementConsumer, IRemoteConfigService remoteConfigService,
      IGetAdvertisementPositionsUseCase advertisementPositionsUseCase) {
    return new TopNewsGetSpecialCardsProcessor(homeNavigation, advertisementFetcher, advertisementConsumer, remoteConfigService, advertisementPositionsUseCase);
  }
}
