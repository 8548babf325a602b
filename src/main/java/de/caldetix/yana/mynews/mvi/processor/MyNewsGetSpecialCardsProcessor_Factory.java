/*
 * Builds a MyNewsGetSpecialCardsProcessor for Dagger's object graph. The graph supplies five
 * providers through create or the constructor. Each get() call asks every provider for its current
 * value and passes the five values, in constructor order, through newInstance. newInstance is the
 * one place that calls the processor's constructor, so a change to that constructor's parameter
 * list needs matching changes to the fields, the constructor, create, get and newInstance here.
 * Nothing is cached, so each get() call produces a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.ISpecialCardsConsumer;
import de.caldetix.yana.ads.ISpecialCardsFetcher;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class MyNewsGetSpecialCardsProcessor_Factory implements Factory<MyNewsGetSpecialCardsProcessor> {
  /**
   * Providers are stored unresolved, and none is asked for a value until get() runs, so building
   * the factory does not build any dependency.
   */
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISpecialCardsFetcher> advertisementFetcherProvider;

  private final Provider<ISpecialCardsConsumer> advertisementConsumerProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider;

  public MyNewsGetSpecialCardsProcessor_Factory(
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
  public MyNewsGetSpecialCardsProcessor get() {
    // Providers are resolved left to right in argument order; if any stored provider is null, this
    // throws NullPointerException before a processor is built.
    return newInstance(homeNavigationProvider.get(), advertisementFetcherProvider.get(), advertisementConsumerProvider.get(), remoteConfigServiceProvider.get(), advertisementPositionsUseCaseProvider.get());
  }

  public static MyNewsGetSpecialCardsProcessor_Factory create(Provider<IHomeNavigationInteractor> homeNavigationProvider, Provider<ISpecialCardsFetcher> advertisementFetcherProvider, Provider<ISpecialCardsConsumer> advertisementConsumerProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    return new MyNewsGetSpecialCardsProcessor_Factory(homeNavigationProvider, advertisementFetcherProvider, advertisementConsumerProvider, remoteConfigServiceProvider, advertisementPositionsUseCaseProvider);
  }

  /**
   * Static so that callers already holding ready instances can build the processor without
   * wrapping them in providers.
   */
  public static MyNewsGetSpecialCardsProcessor newInstance(IHomeNavigationInteractor homeNavigationInteractor, ISpecialCardsFetcher advertisementFetcher, ISpecialCardsConsumer advertisementConsumer, IRemoteConfigService remoteConfigService, IGetAdvertisementPositionsUseCase getAdvertisementPositionsUseCase) {
    return new MyNewsGetSpecialCardsProcessor(homeNavigationInteractor, advertisementFetcher, advertisementConsumer, remoteConfigService, getAdvertisementPositionsUseCase);
  }
}
