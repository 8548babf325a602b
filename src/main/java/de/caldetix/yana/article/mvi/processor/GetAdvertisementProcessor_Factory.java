/*
 * Builds GetAdvertisementProcessor objects for Dagger from a single Provider of
 * IAdvertisementConsumer. get() reads the provider and passes the consumer to newInstance, which
 * calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementConsumer;

import javax.inject.Provider;

public final class GetAdvertisementProcessor_Factory implements Factory<GetAdvertisementProcessor> {
  private final Provider<IAdvertisementConsumer> advertisementConsumerProvider;

  public GetAdvertisementProcessor_Factory(
      Provider<IAdvertisementConsumer> advertisementConsumerProvider) {
    this.advertisementConsumerProvider = advertisementConsumerProvider;
  }

  @Override
  public GetAdvertisementProcessor get() {
    // A new processor is built on each call, and the consumer it receives is whatever the provider
    // yields at that moment, shared or not depending on the provider's scope.
    return newInstance(advertisementConsumerProvider.get());
  }

  public static GetAdvertisementProcessor_Factory create(
      Provider<IAdvertisementConsumer> advertisementConsumerProvider) {
    return new GetAdvertisementProcessor_Factory(advertisementConsumerProvider);
  }

  public static GetAdvertisementProcessor newInstance(
      IAdvertisementConsumer advertisementConsumer) {
    return new GetAdvertisementProcessor(advertisementConsumer);
  }
}
