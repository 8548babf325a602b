/*
 * Creates SendAdvertisementImpressionEventsProcessor objects. Each get() call resolves an
 * IAdvertisementEventsInteractor from its provider and passes it to a new processor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdvertisementImpressionEventsProcessor_Factory implements Factory<SendAdvertisementImpressionEventsProcessor> {
  /**
   * Holds the same interactor type as the click-events factory, and is the processor's only
   * dependency.
   */
  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public SendAdvertisementImpressionEventsProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
  }

  @Override
  public SendAdvertisementImpressionEventsProcessor get() {
    // The interactor is fetched at request time, so the factory itself can be created before the
    // interactor is available.
    return newInstance(advertEventsInteractorProvider.get());
  }

  public static SendAdvertisementImpressionEventsProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new SendAdvertisementImpressionEventsProcessor_Factory(advertEventsInteractorProvider);
  }

  public static SendAdvertisementImpressionEventsProcessor newInstance(
      IAdvertisementEventsInteractor advertEventsInteractor) {
    return new SendAdvertisementImpressionEventsProcessor(advertEventsInteractor);
  }
}
