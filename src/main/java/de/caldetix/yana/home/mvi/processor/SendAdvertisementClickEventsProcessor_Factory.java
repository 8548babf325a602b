/*
 * Supplies SendAdvertisementClickEventsProcessor objects, each built from an
 * IAdvertisementEventsInteractor resolved from the stored provider when get() is called.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdvertisementClickEventsProcessor_Factory implements Factory<SendAdvertisementClickEventsProcessor> {
  /**
   * The impression-events factory depends on the same interactor type. Whether the two processors
   * share one instance is decided by the provider binding.
   */
  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public SendAdvertisementClickEventsProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
  }

  @Override
  public SendAdvertisementClickEventsProcessor get() {
    return newInstance(advertEventsInteractorProvider.get());
  }

  public static SendAdvertisementClickEventsProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new SendAdvertisementClickEventsProcessor_Factory(advertEventsInteractorProvider);
  }

  /**
   * Direct construction path, shared by get() and callers that already hold the interactor.
   */
  public static SendAdvertisementClickEventsProcessor newInstance(
      IAdvertisementEventsInteractor advertEventsInteractor) {
    return new SendAdvertisementClickEventsProcessor(advertEventsInteractor);
  }
}
