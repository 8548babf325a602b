/*
 * It builds GetAdvertisementProcessor objects for Dagger's dependency graph from six Providers.
 * The constructor only stores the providers. Each get() call pulls one value from every provider
 * and passes them to newInstance, which constructs a new processor. create() and newInstance() are
 * static entry points: the first wraps a set of providers into a new factory, and the second
 * builds a processor directly from dependencies the caller already holds.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

/**
 * @see GetAdvertisementProcessor
 */
public final class GetAdvertisementProcessor_Factory 
implements Factory<GetAdvertisementProcessor> {
  /**
   * No provider is queried while the factory is built. Each dependency is only resolved when get()
   * runs, once for every processor created.
   */
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;
  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;
  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;
  /**
   * The factory never subscribes to this Observable of position lists. It only hands the stream
   * returned by the provider to the processor as it is.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> 
                    advertisementPositionDataStreamProvider;
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public GetAdvertisementProcessor_Factory(
      final Provider<IHomeNavigationInteractor> homeNavigationProvider,
      final Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      final Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      final Provider<IRemoteConfigService> remoteConfigServiceProvider,
      final Provider<Observable<List<StreamAdvertisementPositionData>>>
          advertisementPositionDataStreamProvider,
      final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementConsumerProvider = advertisementConsumerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.advertisementPositionDataStreamProvider = advertisementPositionDataStreamProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  /**
   * Every call constructs a new GetAdvertisementProcessor. Whether two processors share a
   * dependency is up to the provider that supplies it, not this factory.
   */
  @Override
  public GetAdvertisementProcessor get() {
    return newInstance(
        homeNavigationProvider.get(),
        advertisementFetcherProvider.get(),
        advertisementConsumerProvider.get(),
        remoteConfigServiceProvider.get(),
        advertisementPositionDataStreamProvider.get(),
        deviceCapabilitiesProvider.get());
  }

  /**
   * It creates a new {@link GetAdvertisementProcessor_Factory}.
   * @return {@link GetAdvertisementProcessor_Factory} instance
   */
  public static GetAdvertisementProcessor_Factory create(
      final Provider<IHomeNavigationInteractor> homeNavigationProvider,
      final Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      final Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      final Provider<IRemoteConfigService> remoteConfigServiceProvider,
      final Provider<Observable<List<StreamAdvertisementPositionData>>>
          advertisementPositionDataStreamProvider,
      final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    // Unlike ClearAdvertisementProcessor_Factory.create, this returns a new factory on each call,
    // because every factory holds its own set of providers.
    return new GetAdvertisementProcessor_Factory(
        homeNavigationProvider,
        advertisementFetcherProvider,
        advertisementConsumerProvider,
        remoteConfigServiceProvider,
        advertisementPositionDataStreamProvider,
        deviceCapabilitiesProvider
    );
  }

  /**
   * It creates a new instance of the {@link GetAdvertisementProcessor}.
   * @return {@link GetAdvertisementProcessor} instance
   */
  public static GetAdvertisementProcessor newInstance(
      final IHomeNavigationInteractor homeNavigation,
      final IAdvertisementFetcher advertisementFetcher,
      final IAdvertisementConsumer advertisementConsumer,
      final IRemoteConfigService remoteConfigService,
      final Observable<List<StreamAdvertisementPositionData>> 
          advertisementPositionDataStream,
      final IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
    // The arguments go straight to the constructor in the same order, and nothing here checks them
    // for null.
    return new GetAdvertisementProcessor(
        homeNavigation,
        advertisementFetcher,
        advertisementConsumer,
        remoteConfigService,
        advertisementPositionDataStream,
        deviceCapabilitiesProvider
    );
  }
}
