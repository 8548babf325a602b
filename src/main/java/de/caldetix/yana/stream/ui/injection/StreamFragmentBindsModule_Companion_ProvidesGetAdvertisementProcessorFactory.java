/*
 * Supplies the stream screen's advertisement-loading processor to the Dagger graph by holding four
 * providers and, on each get(), resolving them and passing the results to
 * StreamFragmentBindsModule.Companion.providesGetAdvertisementProcessor. The constructor and
 * create() only store the providers, so the fetcher, consumer, remote config service and positions
 * use case are not resolved until get() runs. The static providesGetAdvertisementProcessor also
 * lets callers build the processor from instances they already hold, and it refuses a null result
 * from the module method.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.stream.mvi.StreamResult;
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase;

import javax.inject.Provider;

public final class StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory implements Factory<IProcessor<StreamResult>> {
  /**
   * Each provider is read only inside get(), and the four fields follow the parameter order of the
   * module method.
   */
  private final Provider<IAdvertisementFetcher> advertisementFetcherProvider;

  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider;

  public StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory(
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    this.advertisementFetcherProvider = advertisementFetcherProvider;
    this.advertisementConsumerProvider = advertisementConsumerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.advertisementPositionsUseCaseProvider = advertisementPositionsUseCaseProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // Resolves the providers in the order fetcher, consumer, remote config, positions use case.
    // Whether each call yields a new or a shared instance depends on how that binding is scoped,
    // not on this class.
    return providesGetAdvertisementProcessor(advertisementFetcherProvider.get(), advertisementConsumerProvider.get(), remoteConfigServiceProvider.get(), advertisementPositionsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the same four providers without
   * resolving any of them.
   */
  public static StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory create(
      Provider<IAdvertisementFetcher> advertisementFetcherProvider,
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetAdvertisementPositionsUseCase> advertisementPositionsUseCaseProvider) {
    return new StreamFragmentBindsModule_Companion_ProvidesGetAdvertisementProcessorFactory(advertisementFetcherProvider, advertisementConsumerProvider, remoteConfigServiceProvider, advertisementPositionsUseCaseProvider);
  }

  public static IProcessor<StreamResult> providesGetAdvertisementProcessor(
      IAdvertisementFetcher advertisementFetcher, IAdvertisementConsumer advertisementConsumer,
      IRemoteConfigService remoteConfigService,
      IGetAdvertisementPositionsUseCase advertisementPositionsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null processor.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.providesGetAdvertisementProcessor(advertisementFetcher, advertisementConsumer, remoteConfigService, advertisementPositionsUseCase));
  }
}
