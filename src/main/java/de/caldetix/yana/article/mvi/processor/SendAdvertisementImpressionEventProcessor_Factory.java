/*
 * Builds SendAdvertisementImpressionEventProcessor objects for Dagger from a Provider of
 * IAdvertisementEventsInteractor. get() reads that provider and passes the interactor to
 * newInstance, which calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdvertisementImpressionEventProcessor_Factory implements Factory<SendAdvertisementImpressionEventProcessor> {
  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  public SendAdvertisementImpressionEventProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    this.adEventsInteractorProvider = adEventsInteractorProvider;
  }

  @Override
  public SendAdvertisementImpressionEventProcessor get() {
    // A new processor is built on every call. The interactor type is the same one the click-event
    // factory uses, and whether both get the same object depends only on the provider's scope.
    return newInstance(adEventsInteractorProvider.get());
  }

  public static SendAdvertisementImpressionEventProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider) {
    return new SendAdvertisementImpressionEventProcessor_Factory(adEventsInteractorProvider);
  }

  public static SendAdvertisementImpressionEventProcessor newInstance(
      IAdvertisementEventsInteractor advertisementEventsInteractor) {
    return new SendAdvertisementImpressionEventProcessor(advertisementEventsInteractor);
  }
}
