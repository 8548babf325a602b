/*
 * Dagger factory for GetAdvertisementBottomProcessor, which needs the home navigation interactor,
 * an AdvertisementViewInteractor, a remote config service, a device capabilities provider and an
 * ISchedulers. The five providers are stored at construction and all resolved inside get(), which
 * then delegates to newInstance() and from there to the constructor. Each get() therefore yields a
 * new processor, while the dependencies it receives are shared only where the underlying bindings
 * are scoped. The five values travel positionally through get(), create() and newInstance(), so
 * changing the processor's constructor requires updating all three in the same order.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetAdvertisementBottomProcessor_Factory
    implements Factory<GetAdvertisementBottomProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Named advertisementFetcher but typed to the concrete AdvertisementViewInteractor class;
   * GetAdvertisementProcessor_Factory uses the same name for the IAdvertisementFetcher interface.
   */
  private final Provider<AdvertisementViewInteractor> advertisementFetcherProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  /**
   * ISchedulers here, as in TopNewsReducer_Factory, rather than the ISchedulerProvider that
   * BlacklistingProcessor_Factory takes.
   */
  private final Provider<ISchedulers> schedulersProvider;

  public GetAdvertisementBottomProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<AdvertisementViewInteractor> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAdvertisementBottomProcessor get() {
    // Resolution order follows the parameter list, which must mirror the order in newInstance()
    // and the constructor.
    return newInstance(
        homeNavigationProvider.get(),
        advertisementFetcherProvider.get(),
        remoteConfigServiceProvider.get(),
        deviceCapabilitiesProvider.get(),
        schedulersProvider.get());
  }

  public static GetAdvertisementBottomProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<AdvertisementViewInteractor> advertisementFetcherProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new GetAdvertisementBottomProcessor_Factory(
        homeNavigationProvider,
        advertisementFetcherProvider,
        remoteConfigServiceProvider,
        deviceCapabilitiesProvider,
        schedulersProvider);
  }

  public static GetAdvertisementBottomProcessor newInstance(
      IHomeNavigationInteractor homeNavigation,
      AdvertisementViewInteractor advertisementFetcher,
      IRemoteConfigService remoteConfigService,
      IDeviceCapabilitiesProvider deviceCapabilities,
      ISchedulers schedulers) {
    return new GetAdvertisementBottomProcessor(
        homeNavigation,
        advertisementFetcher,
        remoteConfigService,
        deviceCapabilities,
        schedulers);
  }
}
