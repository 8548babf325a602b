/*
 * Builds AdvertisementFetcherInteractor instances for dependency injection by holding one Provider
 * per constructor dependency and resolving all four only when get() is called. The constructor and
 * the static create method just store the providers, so building the factory never touches the
 * dependencies; all the work happens per get() call.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AdvertisementFetcherInteractor_Factory implements Factory<AdvertisementFetcherInteractor> {
  /**
   * The four providers are kept in the same order as the interactor's constructor parameters,
   * which get() relies on when it passes their results positionally.
   */
  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IAdvertisementStateManager> advertisementStateManagerProvider;

  public AdvertisementFetcherInteractor_Factory(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider) {
    this.displayablesInfoProvider = displayablesInfoProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.advertisementStateManagerProvider = advertisementStateManagerProvider;
  }

  @Override
  public AdvertisementFetcherInteractor get() {
    // A fresh interactor is constructed on every call; the providers are asked in declaration
    // order, and if any of them throws, the exception propagates and no interactor is returned.
    return new AdvertisementFetcherInteractor(
        displayablesInfoProvider.get(),
        advertisementFetcherProvider.get(),
        remoteConfigServiceProvider.get(),
        advertisementStateManagerProvider.get());
  }

  public static AdvertisementFetcherInteractor_Factory create(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementStateManager> advertisementStateManagerProvider) {
    return new AdvertisementFetcherInteractor_Factory(displayablesInfoProvider, advertisementFetcherProvider, remoteConfigServiceProvider, advertisementStateManagerProvider);
  }
}
