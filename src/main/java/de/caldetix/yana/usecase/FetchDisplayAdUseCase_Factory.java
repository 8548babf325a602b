/*
 * Builds FetchDisplayAdUseCase objects from five providers: the display-ad view interactor, the ad
 * events interactor, the remote config service, schedulers and network status. Only providers are
 * stored, and get() resolves all five on each call and passes them to newInstance() in constructor
 * order, so every call yields a new use case. create() wraps providers in a factory, and
 * newInstance() lets callers supply ready dependencies without any provider.
 */
package de.caldetix.yana.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class FetchDisplayAdUseCase_Factory implements Factory<FetchDisplayAdUseCase> {
  private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * The dependency type already ends in Provider, so this field is a Provider of
   * INetworkStatusProvider, not the network status provider itself.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  public FetchDisplayAdUseCase_Factory(
      Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider,
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<INetworkStatusProvider> networkStatusProvider) {
    this.displayAdvertisementViewInteractorProvider = displayAdvertisementViewInteractorProvider;
    this.adEventsInteractorProvider = adEventsInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public FetchDisplayAdUseCase get() {
    // Arguments are evaluated left to right, so if one provider throws, construction stops before
    // the later providers are asked.
    return newInstance(displayAdvertisementViewInteractorProvider.get(), adEventsInteractorProvider.get(), remoteConfigServiceProvider.get(), schedulersProvider.get(), networkStatusProvider.get());
  }

  public static FetchDisplayAdUseCase_Factory create(
      Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider,
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<INetworkStatusProvider> networkStatusProvider) {
    return new FetchDisplayAdUseCase_Factory(displayAdvertisementViewInteractorProvider, adEventsInteractorProvider, remoteConfigServiceProvider, schedulersProvider, networkStatusProvider);
  }

  public static FetchDisplayAdUseCase newInstance(
      IDisplayAdvertisementViewInteractor displayAdvertisementViewInteractor,
      IAdvertisementEventsInteractor adEventsInteractor,
      IRemoteConfigService remoteConfigService, ISchedulers schedulers,
      INetworkStatusProvider networkStatusProvider) {
    // Arguments are passed by position, so this order must stay in step with the
    // FetchDisplayAdUseCase constructor.
    return new FetchDisplayAdUseCase(displayAdvertisementViewInteractor, adEventsInteractor, remoteConfigService, schedulers, networkStatusProvider);
  }
}
