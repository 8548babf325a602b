/*
 * Supplies SendAdvertisementClickEventsProcessor instances through Dagger's Factory interface from
 * three Providers that all share the type IAdvertisementEventsInteractor. Each get() resolves them
 * in field order and passes them through newInstance to the processor constructor. Because the
 * types are identical, only argument position tells the processor which interactor is which.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdvertisementClickEventsProcessor_Factory implements Factory<SendAdvertisementClickEventsProcessor> {
  /**
   * This field and the two below share one type. They are distinguished here only by name and by
   * position in the constructor, create and newInstance.
   */
  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  private final Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider;

  private final Provider<IAdvertisementEventsInteractor> bottomAdEventsInteractorProvider;

  /**
   * Swapping any two of these arguments still compiles, so callers must keep the advert, push-ad,
   * bottom-ad order.
   */
  public SendAdvertisementClickEventsProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider,
      Provider<IAdvertisementEventsInteractor> bottomAdEventsInteractorProvider) {
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
    this.pushAdEventsInteractorProvider = pushAdEventsInteractorProvider;
    this.bottomAdEventsInteractorProvider = bottomAdEventsInteractorProvider;
  }

  @Override
  public SendAdvertisementClickEventsProcessor get() {
    // Each provider is resolved once per call, left to right in field order. Reordering these
    // calls would silently hand the processor the wrong interactors, because the compiler cannot
    // catch the mix-up.
    return newInstance(advertEventsInteractorProvider.get(), pushAdEventsInteractorProvider.get(), bottomAdEventsInteractorProvider.get());
  }

  public static SendAdvertisementClickEventsProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider,
      Provider<IAdvertisementEventsInteractor> bottomAdEventsInteractorProvider) {
    return new SendAdvertisementClickEventsProcessor_Factory(advertEventsInteractorProvider, pushAdEventsInteractorProvider, bottomAdEventsInteractorProvider);
  }

  /**
   * All three parameters have the same type, so the processor relies on position alone: general
   * advert interactor first, push ad second, bottom ad third.
   */
  public static SendAdvertisementClickEventsProcessor newInstance(
      IAdvertisementEventsInteractor advertEventsInteractor,
      IAdvertisementEventsInteractor pushAdEventsInteractor,
      IAdvertisementEventsInteractor bottomAdEventsInteractor) {
    return new SendAdvertisementClickEventsProcessor(advertEventsInteractor, pushAdEventsInteractor, bottomAdEventsInteractor);
  }
}
