/*
 * Creates GetAdvertisementProcessor objects from five stored providers: the advertisement
 * consumer, the home config use case, the schedulers, the native ad size config and the ad CTA
 * color use case. Nothing is resolved when the factory is built by create or the constructor; each
 * get() queries all five providers and hands the results to newInstance, the single place here
 * that calls the processor's constructor. Callers that already hold the five instances can call
 * newInstance themselves and skip the providers.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IGetAdCtaColorUseCase;
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;
import de.caldetix.yana.home.usecase.IGetNativeAdSizeConfig;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

/**
 * Initializes and returns an instance of {@link  GetAdvertisementProcessor}
 * with advertisement consumer provider as {@link  IAdvertisementConsumer},
 * get home config use case provider as {@link IGetHomeConfigUseCase},
 * a schedulers provider as {@link  ISchedulers},
 * native ad size config provider as {@link  IGetNativeAdSizeConfig}
 * and get cta color provider as {@link IGetAdCtaColorUseCase}.
 * check {@link GetAdvertisementProcessor} for more details
 */
public final class GetAdvertisementProcessor_Factory implements Factory<GetAdvertisementProcessor> {
  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;

  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Holds the IGetNativeAdSizeConfig provider; its value is passed as the fourth constructor
   * argument, between the schedulers and the CTA color use case.
   */
  private final Provider<IGetNativeAdSizeConfig> getAdvertSizeUseCaseProvider;

  private final Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider;

  public GetAdvertisementProcessor_Factory(
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IGetNativeAdSizeConfig> getAdvertSizeUseCaseProvider,
      Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
    this.advertisementConsumerProvider = advertisementConsumerProvider;
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.getAdvertSizeUseCaseProvider = getAdvertSizeUseCaseProvider;
    this.getAdCtaColorUseCaseProvider = getAdCtaColorUseCaseProvider;
  }

  @Override
  public GetAdvertisementProcessor get() {
    // Providers are queried left to right in constructor order; each call yields a new processor,
    // and a provider that throws stops construction before the constructor runs.
    return newInstance(advertisementConsumerProvider.get(), getHomeConfigUseCaseProvider.get(), schedulersProvider.get(), getAdvertSizeUseCaseProvider.get(), getAdCtaColorUseCaseProvider.get());
  }

  public static GetAdvertisementProcessor_Factory create(
      Provider<IAdvertisementConsumer> advertisementConsumerProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IGetNativeAdSizeConfig> getAdvertSizeUseCaseProvider,
      Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
    // Only wraps the five providers; none of them is queried until get() is called.
    return new GetAdvertisementProcessor_Factory(advertisementConsumerProvider, getHomeConfigUseCaseProvider, schedulersProvider, getAdvertSizeUseCaseProvider, getAdCtaColorUseCaseProvider);
  }

  public static GetAdvertisementProcessor newInstance(
      IAdvertisementConsumer advertisementConsumer,
      IGetHomeConfigUseCase getHomeConfigUseCase,
      ISchedulers schedulers,
      IGetNativeAdSizeConfig getAdvertSizeUseCase,
      IGetAdCtaColorUseCase getAdCtaColorUseCase) {
    return new GetAdvertisementProcessor(advertisementConsumer, getHomeConfigUseCase, schedulers, getAdvertSizeUseCase, getAdCtaColorUseCase);
  }
}
