/*
 * Builds an IProcessor<ArticleResult> for fetching advertisements by passing a fetcher, a consumer
 * and a device-capabilities source to ArticleFragmentProvidesModule. get() resolves the three
 * providers in that order and passes the results to the static bindsFetchAdvertisementProcessor,
 * which calls the module and rejects a null result. Only the module and the providers are stored,
 * so each get() asks the module again.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementFetcher;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets this object serve wherever a javax.inject.Provider of the
 * processor is expected.
 */
public final class ArticleFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory implements Factory<IProcessor<ArticleResult>> {
  private final ArticleFragmentProvidesModule module;

  private final Provider<IAdvertisementFetcher> fetcherProvider;

  private final Provider<IAdvertisementConsumer> consumerProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public ArticleFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory(
      ArticleFragmentProvidesModule module, Provider<IAdvertisementFetcher> fetcherProvider,
      Provider<IAdvertisementConsumer> consumerProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.consumerProvider = consumerProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // The provider order must match the static method's parameter order; all three types differ,
    // so a swapped pair fails to compile rather than wiring the wrong value.
    return bindsFetchAdvertisementProcessor(module, fetcherProvider.get(), consumerProvider.get(), deviceCapabilitiesProvider.get());
  }

  public static ArticleFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory create(
      ArticleFragmentProvidesModule module, Provider<IAdvertisementFetcher> fetcherProvider,
      Provider<IAdvertisementConsumer> consumerProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new ArticleFragmentProvidesModule_BindsFetchAdvertisementProcessorFactory(module, fetcherProvider, consumerProvider, deviceCapabilitiesProvider);
  }

  public static IProcessor<ArticleResult> bindsFetchAdvertisementProcessor(
      ArticleFragmentProvidesModule instance, IAdvertisementFetcher fetcher,
      IAdvertisementConsumer consumer, IDeviceCapabilitiesProvider deviceCapabilities) {
    // A null processor from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.bindsFetchAdvertisementProcessor(fetcher, consumer, deviceCapabilities));
  }
}
