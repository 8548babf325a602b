/*
 * Supplies the advertisement pre-fetch processor by pairing an advertisement fetcher with an
 * Observable stream of ad position lists, both taken from Dagger providers. get() resolves the two
 * providers and hands them to
 * StreamFragmentBindsModule.Companion.providesPreFetchAdvertisementProcessor, while create() and
 * the constructor only store them. A null return from the module method becomes a
 * NullPointerException.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  /**
   * Yields the Observable object itself. Nothing in this class subscribes to it, so no position
   * list is emitted or read during get().
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider;

  public StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory(
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider) {
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementPositionDataStreamProvider = advertisementPositionDataStreamProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // The fetcher provider is resolved before the position stream provider.
    return providesPreFetchAdvertisementProcessor(advertisementFetcherProvider.get(), advertisementPositionDataStreamProvider.get());
  }

  public static StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory create(
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider) {
    return new StreamFragmentBindsModule_Companion_ProvidesPreFetchAdvertisementProcessorFactory(advertisementFetcherProvider, advertisementPositionDataStreamProvider);
  }

  public static IProcessor<StreamResult> providesPreFetchAdvertisementProcessor(
      IAdvertisementFetcher advertisementFetcher,
      Observable<List<StreamAdvertisementPositionData>> advertisementPositionDataStream) {
    // Wraps the module result in checkNotNullFromProvides, which throws instead of returning a
    // null processor.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.providesPreFetchAdvertisementProcessor(advertisementFetcher, advertisementPositionDataStream));
  }
}
