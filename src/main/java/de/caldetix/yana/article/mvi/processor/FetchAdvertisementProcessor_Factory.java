/*
 * Builds FetchAdvertisementProcessor instances for Dagger from two providers: an advertisement
 * fetcher interactor and an advertisement consumer. get() resolves both and hands the results to
 * newInstance(), which calls the constructor. create() only stores the providers in a new factory.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;
import de.caldetix.yana.ads.IAdvertisementFetcherInteractor;

import javax.inject.Provider;

public final class FetchAdvertisementProcessor_Factory
    implements Factory<FetchAdvertisementProcessor> {
  private final Provider<IAdvertisementFetcherInteractor> fetcherProvider;

  private final Provider<IAdvertisementConsumer> consumerProvider;

  public FetchAdvertisementProcessor_Factory(
      Provider<IAdvertisementFetcherInteractor> fetcherProvider,
      Provider<IAdvertisementConsumer> consumerProvider) {
    this.fetcherProvider = fetcherProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public FetchAdvertisementProcessor get() {
    // The fetcher is resolved before the consumer, matching the constructor's parameter order.
    // Both providers are queried again on each call, so no instance is reused here.
    return newInstance(fetcherProvider.get(), consumerProvider.get());
  }

  public static FetchAdvertisementProcessor_Factory create(
      Provider<IAdvertisementFetcherInteractor> fetcherProvider,
      Provider<IAdvertisementConsumer> consumerProvider) {
    return new FetchAdvertisementProcessor_Factory(fetcherProvider, consumerProvider);
  }

  public static FetchAdvertisementProcessor newInstance(
      IAdvertisementFetcherInteractor interactor, IAdvertisementConsumer consumer) {
    return new FetchAdvertisementProcessor(interactor, consumer);
  }
}
