/*
 * Builds MyNewsArticleService objects from seven Provider handles held in final fields. A caller
 * builds the factory either with the constructor or with create, which passes the same seven
 * providers straight through. get then pulls one value from each provider and hands them to
 * newInstance, which calls the service constructor in the same order. Because newInstance is
 * static and takes plain values, it can build a service without any providers.
 */
package de.caldetix.yana.mynews;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mynews.interactor.IMyNewsFetcherInteractor;

import javax.inject.Provider;

public final class MyNewsArticleService_Factory implements Factory<MyNewsArticleService> {
  /**
   * Providers are stored, not values. Building the factory resolves no dependency; that happens
   * only when get runs.
   */
  private final Provider<IBlackListedDataModel> blackListedDataModelProvider;

  private final Provider<IWtkArticleReceiver> wtkArticleReceiverProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public MyNewsArticleService_Factory(
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.blackListedDataModelProvider = blackListedDataModelProvider;
    this.wtkArticleReceiverProvider = wtkArticleReceiverProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
    this.wtkFetcherInteractorProvider = wtkFetcherInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call reads all seven providers in field order and builds a new service, since the factory
   * caches nothing. Whether two services share a dependency depends on what each provider returns,
   * not on this class.
   */
  @Override
  public MyNewsArticleService get() {
    return newInstance(blackListedDataModelProvider.get(), wtkArticleReceiverProvider.get(), preferenceProvider.get(), timeProvider.get(), wtkFetcherInteractorProvider.get(), networkStatusProvider.get(), schedulerProvider.get());
  }

  /**
   * Static shortcut for the constructor with the identical argument order; it adds no checks and
   * no caching.
   */
  public static MyNewsArticleService_Factory create(
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new MyNewsArticleService_Factory(blackListedDataModelProvider, wtkArticleReceiverProvider, preferenceProvider, timeProvider, wtkFetcherInteractorProvider, networkStatusProvider, schedulerProvider);
  }

  /**
   * Forwards its arguments to the service constructor in the same order, so the service receives
   * exactly these instances. get also goes through this method, which keeps the construction in
   * one place.
   */
  public static MyNewsArticleService newInstance(IBlackListedDataModel blackListedDataModel,
      IWtkArticleReceiver wtkArticleReceiver, IPreferenceProvider preferenceProvider,
      ITimeProvider timeProvider, IMyNewsFetcherInteractor wtkFetcherInteractor,
      INetworkStatusProvider networkStatusProvider, ISchedulers scheduler) {
    return new MyNewsArticleService(blackListedDataModel, wtkArticleReceiver, preferenceProvider, timeProvider, wtkFetcherInteractor, networkStatusProvider, scheduler);
  }
}
