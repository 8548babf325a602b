/*
 * Dagger factory for SendAdBatchViewedUseCase, combining an advertisement events interactor with a
 * SnowPlowMaxSizeAdViewedEventCase. It stores a provider for each, and get resolves both and then
 * builds the use case through newInstance, with the interactor first.
 */
package de.caldetix.yana.mynews.mvi.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdBatchViewedUseCase_Factory implements Factory<SendAdBatchViewedUseCase> {
  private final Provider<IAdvertisementEventsInteractor> interactorProvider;

  /**
   * This dependency is a concrete class rather than an interface, so Dagger needs a binding or an
   * injectable constructor for that class itself.
   */
  private final Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider;

  public SendAdBatchViewedUseCase_Factory(
      Provider<IAdvertisementEventsInteractor> interactorProvider,
      Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.snowPlowMaxSizeAdViewedEventCaseProvider = snowPlowMaxSizeAdViewedEventCaseProvider;
  }

  @Override
  public SendAdBatchViewedUseCase get() {
    return newInstance(interactorProvider.get(), snowPlowMaxSizeAdViewedEventCaseProvider.get());
  }

  public static SendAdBatchViewedUseCase_Factory create(
      Provider<IAdvertisementEventsInteractor> interactorProvider,
      Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider) {
    return new SendAdBatchViewedUseCase_Factory(interactorProvider, snowPlowMaxSizeAdViewedEventCaseProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved; the argument order matches
   * the constructor.
   */
  public static SendAdBatchViewedUseCase newInstance(
      IAdvertisementEventsInteractor interactor,
      SnowPlowMaxSizeAdViewedEventCase snowPlowMaxSizeAdViewedEventCase) {
    return new SendAdBatchViewedUseCase(interactor, snowPlowMaxSizeAdViewedEventCase);
  }
}
