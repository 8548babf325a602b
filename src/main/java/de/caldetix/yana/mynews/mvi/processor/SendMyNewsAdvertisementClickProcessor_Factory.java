/*
 * Dagger factory for SendMyNewsAdvertisementClickProcessor: it keeps a provider of the
 * advertisement events interactor, resolves it on each get and passes the interactor to the
 * processor's constructor through newInstance.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendMyNewsAdvertisementClickProcessor_Factory implements Factory<SendMyNewsAdvertisementClickProcessor> {
  /**
   * The interactor is held as a provider, so it is looked up only when a processor is built, not
   * when the factory is created.
   */
  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public SendMyNewsAdvertisementClickProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
  }

  @Override
  public SendMyNewsAdvertisementClickProcessor get() {
    return newInstance(advertEventsInteractorProvider.get());
  }

  public static SendMyNewsAdvertisementClickProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new SendMyNewsAdvertisementClickProcessor_Factory(advertEventsInteractorProvider);
  }

  /**
   * Constructs the processor from an interactor already in hand, for callers that do not go
   * through a provider.
   */
  public static SendMyNewsAdvertisementClickProcessor newInstance(
      IAdvertisementEventsInteractor advertEventsInteractor) {
    return new SendMyNewsAdvertisementClickProcessor(advertEventsInteractor);
  }
}
