/*
 * Produces SendBottomAdvertisementImpressionEventsProcessor objects from two providers of the same
 * interactor type, one for push ads and one for bottom ads. get pulls both and forwards them in
 * that order to newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendBottomAdvertisementImpressionEventsProcessor_Factory
    implements Factory<SendBottomAdvertisementImpressionEventsProcessor> {
  /**
   * Both providers share the IAdvertisementEventsInteractor type, so only position tells them
   * apart: the first is the push one, the second the bottom one.
   */
  private final Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider;

  private final Provider<IAdvertisementEventsInteractor> bottomAdEventsInteractorProvider;

  public SendBottomAdvertisementImpressionEventsProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider,
      Provider<IAdvertisementEventsInteractor> bottomAdEventsInteractorProvider) {
    this.pushAdEventsInteractorProvider = pushAdEventsInteractorProvider;
    this.bottomAdEventsInteractorProvider = bottomAdEventsInteractorProvider;
  }

  @Override
  public SendBottomAdvertisementImpressionEventsProcessor get() {
    return newInstance(
        pushAdEventsInteractorProvider.get(), bottomAdEventsInteractorProvider.get());
  }

  public static SendBottomAdvertisementImpressionEventsProcessor_Factory create(
      Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider,
      Provider<IAdvertisementEventsInteractor> bottomAdEventsInteractorProvider) {
    return new SendBottomAdvertisementImpressionEventsProcessor_Factory(
        pushAdEventsInteractorProvider, bottomAdEventsInteractorProvider);
  }

  /**
   * Swapping the two arguments still compiles because their types match, yet it would hand the
   * push interactor to the bottom slot and the reverse.
   */
  public static SendBottomAdvertisementImpressionEventsProcessor newInstance(
      IAdvertisementEventsInteractor pushAdEventsInteractor,
      IAdvertisementEventsInteractor bottomAdEventsInteractor) {
    return new SendBottomAdvertisementImpressionEventsProcessor(
        pushAdEventsInteractor, bottomAdEventsInteractor);
  }
}
