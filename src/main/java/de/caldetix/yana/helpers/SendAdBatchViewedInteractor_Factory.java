/*
 * Dagger factory that builds a SendAdBatchViewedInteractor from two inputs: an
 * advertisement-events interactor and a SnowPlowMaxSizeAdViewedEventCase. get pulls one value from
 * each Provider and passes them to newInstance, which calls the constructor in that same argument
 * order.
 */
package de.caldetix.yana.helpers;

import dagger.internal.Factory;

import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdBatchViewedInteractor_Factory implements Factory<SendAdBatchViewedInteractor> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<IAdvertisementEventsInteractor> interactorProvider;

  /**
   * Supplies the second constructor argument. It is a concrete class, so only it or a subclass
   * fits.
   */
  private final Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider;

  public SendAdBatchViewedInteractor_Factory(
      Provider<IAdvertisementEventsInteractor> interactorProvider,
      Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.snowPlowMaxSizeAdViewedEventCaseProvider = snowPlowMaxSizeAdViewedEventCaseProvider;
  }

  @Override
  public SendAdBatchViewedInteractor get() {
    // Calls the Providers from left to right, advertisement interactor first. A Provider with side
    // effects therefore runs in that order on every call, and every call builds a new interactor.
    return newInstance(interactorProvider.get(), snowPlowMaxSizeAdViewedEventCaseProvider.get());
  }

  public static SendAdBatchViewedInteractor_Factory create(
      Provider<IAdvertisementEventsInteractor> interactorProvider,
      Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider) {
    return new SendAdBatchViewedInteractor_Factory(interactorProvider, snowPlowMaxSizeAdViewedEventCaseProvider);
  }

  /**
   * Arguments go to the constructor unchanged and unchecked; swapping them is a compile error
   * because their types differ.
   */
  public static SendAdBatchViewedInteractor newInstance(
      IAdvertisementEventsInteractor interactor,
      SnowPlowMaxSizeAdViewedEventCase snowPlowMaxSizeAdViewedEventCase) {
    return new SendAdBatchViewedInteractor(interactor, snowPlowMaxSizeAdViewedEventCase);
  }
}
