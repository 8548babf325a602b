/*
 * Builds AdvertisementCardViewModel instances for Dagger injection from ten javax.inject
 * Providers, one per view model constructor parameter. The constructor and create only store the
 * providers, so nothing is resolved until get() is called. get() asks every provider for a value
 * and hands all ten to newInstance, which calls the view model constructor directly. The argument
 * order is the same at every step. newInstance can also be called alone by code that already holds
 * the dependencies.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementStateManager;
import de.caldetix.yana.common.interactors.advertisement.IPaletteColorInteractor;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardBlockingPositionsInteractor;
import de.caldetix.yana.common.usecase.IGetTimeAdvertisementImpressionUseCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so an instance can go wherever a
 * Provider<AdvertisementCardViewModel> is expected. Each get() builds a new view model with new.
 */
public final class AdvertisementCardViewModel_Factory
    implements Factory<AdvertisementCardViewModel> {
  /**
   * Each provider field is assigned once in the constructor and only read in get(). Their
   * declaration order mirrors the view model constructor's parameter order.
   */
  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;

  private final Provider<IAdvertisementStateManager> advertisementStateManagerProvider;

  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  private final Provider<IActivityStateProvider> activityStateProvider;

  private final Provider<IPaletteColorInteractor> paletteColorInteractorProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IGetTimeAdvertisementImpressionUseCase>
      getTimeAdvertisementImpressionUseCaseProvider;

  private final Provider<ISpecialCardBlockingPositionsInteractor>
      inStreamSpecialCardBlockingPositionsInteractorProvider;

  /**
   * Keeps the providers without calling them or checking them for null. A null provider only shows
   * up as a NullPointerException when get() dereferences it.
   */
  public AdvertisementCardViewModel_Factory(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IActivityStateProvider> activityStateProvider,
      Provider<IPaletteColorInteractor> paletteColorInteractorProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IGetTimeAdvertisementImpressionUseCase>
          getTimeAdvertisementImpressionUseCaseProvider,
      Provider<ISpecialCardBlockingPositionsInteractor>
          inStreamSpecialCardBlockingPositionsInteractorProvider) {
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.advertisementConsumerProvider = advertisementConsumerProvider;
    this.advertisementStateManagerProvider = advertisementStateManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityStateProvider = activityStateProvider;
    this.paletteColorInteractorProvider = paletteColorInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.getTimeAdvertisementImpressionUseCaseProvider =
        getTimeAdvertisementImpressionUseCaseProvider;
    this.inStreamSpecialCardBlockingPositionsInteractorProvider =
        inStreamSpecialCardBlockingPositionsInteractorProvider;
  }

  @Override
  public AdvertisementCardViewModel get() {
    return newInstance(
        advertEventsInteractorProvider.get(),
        remoteConfigServiceProvider.get(),
        advertisementConsumerProvider.get(),
        advertisementStateManagerProvider.get(),
        disposableManagerProvider.get(),
        activityStateProvider.get(),
        paletteColorInteractorProvider.get(),
        schedulerProvider.get(),
        getTimeAdvertisementImpressionUseCaseProvider.get(),
        inStreamSpecialCardBlockingPositionsInteractorProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same ten providers in the same order, and
   * returns a new factory on each call.
   */
  public static AdvertisementCardViewModel_Factory create(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IActivityStateProvider> activityStateProvider,
      Provider<IPaletteColorInteractor> paletteColorInteractorProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IGetTimeAdvertisementImpressionUseCase>
          getTimeAdvertisementImpressionUseCaseProvider,
      Provider<ISpecialCardBlockingPositionsInteractor>
          inStreamSpecialCardBlockingPositionsInteractorProvider) {
    return new AdvertisementCardViewModel_Factory(
        advertEventsInteractorProvider,
        remoteConfigServiceProvider,
        advertisementConsumerProvider,
        advertisementStateManagerProvider,
        disposableManagerProvider,
        activityStateProvider,
        paletteColorInteractorProvider,
        schedulerProvider,
        getTimeAdvertisementImpressionUseCaseProvider,
        inStreamSpecialCardBlockingPositionsInteractorProvider);
  }

  /**
   * Builds the view model from ready-made dependencies without going through the providers. All
   * ten parameter types differ, so a dependency passed in the wrong position fails to compile
   * instead of being silently mixed up.
   */
  public static AdvertisementCardViewModel newInstance(
      IAdvertisementEventsInteractor advertEventsInteractor,
      IRemoteConfigService remoteConfigService,
      IAdvertisementConsumer advertisementConsumer,
      IAdvertisementStateManager advertisementStateManager,
      IActivityDisposableProvider disposableManager,
      IActivityStateProvider activityStateProvider,
      IPaletteColorInteractor paletteColorInteractor,
      ISchedulerProvider schedulerProvider,
      IGetTimeAdvertisementImpressionUseCase getTimeAdvertisementImpressionUseCase,
      ISpecialCardBlockingPositionsInteractor
          inStreamSpecialCardBlockingPositionsInteractor) {
    return new AdvertisementCardViewModel(
        advertEventsInteractor,
        remoteConfigService,
        advertisementConsumer,
        advertisementStateManager,
        disposableManager,
        activityStateProvider,
        paletteColorInteractor,
        schedulerProvider,
        getTimeAdvertisementImpressionUseCase,
        inStreamSpecialCardBlockingPositionsInteractor);
  }
}
