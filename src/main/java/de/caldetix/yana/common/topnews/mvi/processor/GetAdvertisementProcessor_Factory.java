/*
 * Dagger factory for GetAdvertisementProcessor, the factory with the most dependencies in this
 * package: home navigation, an advertisement fetcher and consumer, remote config, an in-stream
 * special-card blocking-positions interactor, a stream of advertisement position data and device
 * capabilities. get() resolves all seven providers in parameter order on each call and forwards
 * them through newInstance() to the constructor, so every call builds a new processor. The
 * position stream is an io.reactivex Observable from RxJava 2, unlike the rx.* types in
 * ILocationInteractor, so the two cannot be combined without conversion.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardBlockingPositionsInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class GetAdvertisementProcessor_Factory
    implements Factory<GetAdvertisementProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * The field and parameter carry an inStream prefix that the interface type name lacks; the
   * prefix exists only in the name.
   */
  private final Provider<ISpecialCardBlockingPositionsInteractor>
      inStreamSpecialCardBlockingPositionsInteractorProvider;

  /**
   * An Observable of position lists is injected as a plain dependency; because get() asks this
   * provider on every call, two processors see the same stream object only if the binding supplies
   * a single instance.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>>
      advertisementPositionDataStreamProvider;

  /**
   * Last in every parameter list; any constructor change must keep this position consistent across
   * create(), get() and newInstance().
   */
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public GetAdvertisementProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISpecialCardBlockingPositionsInteractor>
          inStreamSpecialCardBlockingPositionsInteractorProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>>
          advertisementPositionDataStreamProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementConsumerProvider = advertisementConsumerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.inStreamSpecialCardBlockingPositionsInteractorProvider =
        inStreamSpecialCardBlockingPositionsInteractorProvider;
    this.advertisementPositionDataStreamProvider = advertisementPositionDataStreamProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public GetAdvertisementProcessor get() {
    // All seven providers are resolved before construction, so a failure in any one prevents the
    // processor from being built.
    return newInstance(
        homeNavigationProvider.get(),
        advertisementFetcherProvider.get(),
        advertisementConsumerProvider.get(),
        remoteConfigServiceProvider.get(),
        inStreamSpecialCardBlockingPositionsInteractorProvider.get(),
        advertisementPositionDataStreamProvider.get(),
        deviceCapabilitiesProvider.get());
  }

  public static GetAdvertisementProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISpecialCardBlockingPositionsInteractor>
          inStreamSpecialCardBlockingPositionsInteractorProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>>
          advertisementPositionDataStreamProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new GetAdvertisementProcessor_Factory(
        homeNavigationProvider,
        advertisementFetcherProvider,
        advertisementConsumerProvider,
        remoteConfigServiceProvider,
        inStreamSpecialCardBlockingPositionsInteractorProvider,
        advertisementPositionDataStreamProvider,
        deviceCapabilitiesProvider);
  }

  /**
   * Seven positional arguments feed the constructor directly, so their order here must match it
   * exactly.
   */
  public static GetAdvertisementProcessor newInstance(
      IHomeNavigationInteractor homeNavigation,
      IAdvertisementFetcher advertisementFetcher,
      IAdvertisementConsumer advertisementConsumer,
      IRemoteConfigService remoteConfigService,
      ISpecialCardBlockingPositionsInteractor inStreamSpecialCardBlockingPositionsInteractor,
      Observable<List<StreamAdvertisementPositionData>> advertisementPositionDataStream,
      IDeviceCapabilitiesProvider deviceCapabilities) {
    return new GetAdvertisementProcessor(
        homeNavigation,
        advertisementFetcher,
        advertisementConsumer,
        remoteConfigService,
        inStreamSpecialCardBlockingPositionsInteractor,
        advertisementPositionDataStream,
        deviceCapabilities);
  }
}
