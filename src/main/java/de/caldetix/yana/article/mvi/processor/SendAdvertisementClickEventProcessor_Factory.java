/*
 * Builds SendAdvertisementClickEventProcessor objects for Dagger from a Provider of
 * IAdvertisementEventsInteractor. get() fetches the interactor and hands it to newInstance, which
 * calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdvertisementClickEventProcessor_Factory implements Factory<SendAdvertisementClickEventProcessor> {
  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  public SendAdvertisementClickEventProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    this.adEventsInteractorProvider = adEventsInteractorProvider;
  }

  @Override
  public SendAdvertisementClickEventProcessor get() {
    // Each call returns a new processor. The impression-event factory depends on the same
    // interactor type, so both processors receive one shared interactor only if the provider is
    // scoped that way.
    return newInstance(adEventsInteractorProvider.get());
  }

  public static SendAdvertisementClickEventProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    return new SendAdvertisementClickEventProcessor_Factory(adEventsInteractorProvider);
  }

  public static SendAdvertisementClickEventProcessor newInstance(
      IAdvertisementEventsInteractor advertisementEventsInteractor) {
    return new SendAdvertisementClickEventProcessor(advertisementEventsInteractor);
  }
}
