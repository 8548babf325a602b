/*
 * Builds the ad prefetch processor, an IProcessor<MyNewsResult>, from an advertisement fetcher and
 * an Observable of lists of advertisement positions. The module method is static, so the factory
 * holds only the two Providers. Each get() resolves both and passes them to that method, and a
 * null result throws a NullPointerException.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

import java.util.List;
import javax.inject.Provider;

/**
 * Dagger factory for NewMyNewsAdFragmentBindsModule.providesPreFetchAdvertisementProcessor.
 */
public final class NewMyNewsAdFragmentBindsModule_ProvidesPreFetchAdvertisementProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  /**
   * Yields the whole Observable of position lists, which this factory hands over without
   * subscribing to it.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider;

  public NewMyNewsAdFragmentBindsModule_ProvidesPreFetchAdvertisementProcessorFactory(Provider<IAdvertisementFetcher> advertisementFetcherProvider, Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider) {
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementPositionDataStreamProvider = advertisementPositionDataStreamProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    // The fetcher Provider is resolved before the position stream Provider, once per call.
    return providesPreFetchAdvertisementProcessor(advertisementFetcherProvider.get(), advertisementPositionDataStreamProvider.get());
  }

  public static NewMyNewsAdFragmentBindsModule_ProvidesPreFetchAdvertisementProcessorFactory create(Provider<IAdvertisementFetcher> advertisementFetcherProvider, Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider) {
    return new NewMyNewsAdFragmentBindsModule_ProvidesPreFetchAdvertisementProcessorFactory(advertisementFetcherProvider, advertisementPositionDataStreamProvider);
  }

  /**
   * Usable with already resolved values; it needs no module instance because the target method is
   * static.
   */
  public static IProcessor<MyNewsResult> providesPreFetchAdvertisementProcessor(IAdvertisementFetcher advertisementFetcher, Observable<List<StreamAdvertisementPositionData>> advertisementPositionDataStream) {
    return Preconditions.checkNotNullFromProvides(NewMyNewsAdFragmentBindsModule.providesPreFetchAdvertisementProcessor(advertisementFetcher, advertisementPositionDataStream));
  }
}
