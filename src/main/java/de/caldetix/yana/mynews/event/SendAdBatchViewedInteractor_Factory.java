/*
 * Creates SendAdBatchViewedInteractor instances for Dagger from an advertisement-events interactor
 * and a SnowPlowMaxSizeAdViewedEventCase. The constructor and create() only keep the two
 * providers. get() resolves both and passes them to newInstance, which calls the constructor, so
 * each get() yields a fresh object.
 */
package de.caldetix.yana.mynews.event;

import dagger.internal.Factory;

import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class SendAdBatchViewedInteractor_Factory
    implements Factory<SendAdBatchViewedInteractor> {
  private final Provider<IAdvertisementEventsInteractor> interactorProvider;

  private final Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider;

  public SendAdBatchViewedInteractor_Factory(
      Provider<IAdvertisementEventsInteractor> interactorProvider,
      Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.snowPlowMaxSizeAdViewedEventCaseProvider = snowPlowMaxSizeAdViewedEventCaseProvider;
  }

  @Override
  public SendAdBatchViewedInteractor get() {
    // Providers are read in argument order, interactor first, so any side effects of resolving
    // them happen in that sequence.
    return newInstance(interactorProvider.get(), snowPlowMaxSizeAdViewedEventCaseProvider.get());
  }

  public static SendAdBatchViewedInteractor_Factory create(
      Provider<IAdvertisementEventsInteractor> interactorProvider,
      Provider<SnowPlowMaxSizeAdViewedEventCase> snowPlowMaxSizeAdViewedEventCaseProvider) {
    return new SendAdBatchViewedInteractor_Factory(interactorProvider, snowPlowMaxSizeAdViewedEventCaseProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static SendAdBatchViewedInteractor newInstance(
      IAdvertisementEventsInteractor interactor,
      SnowPlowMaxSizeAdViewedEventCase snowPlowMaxSizeAdViewedEventCase) {
    return new SendAdBatchViewedInteractor(interactor, snowPlowMaxSizeAdViewedEventCase);
  }
}
