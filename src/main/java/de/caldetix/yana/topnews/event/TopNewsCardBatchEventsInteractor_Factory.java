/*
 * Supplies TopNewsCardBatchEventsInteractor instances to Dagger by combining an IEventsAnalytics
 * with a SnowPlowMaxSizeTNCardViewedEventCase, each taken from its own provider. The event case it
 * consumes is the type that SnowPlowMaxSizeTNCardViewedEventCase_Factory in this package produces.
 */
package de.caldetix.yana.topnews.event;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class TopNewsCardBatchEventsInteractor_Factory
    implements Factory<TopNewsCardBatchEventsInteractor> {
  private final Provider<IEventsAnalytics> eventsProvider;

  private final Provider<SnowPlowMaxSizeTNCardViewedEventCase> snowPlowCaseProvider;

  public TopNewsCardBatchEventsInteractor_Factory(
      Provider<IEventsAnalytics> eventsProvider,
      Provider<SnowPlowMaxSizeTNCardViewedEventCase> snowPlowCaseProvider) {
    this.eventsProvider = eventsProvider;
    this.snowPlowCaseProvider = snowPlowCaseProvider;
  }

  @Override
  public TopNewsCardBatchEventsInteractor get() {
    // Java evaluates arguments left to right, so the analytics provider is asked before the
    // event-case provider. Each call yields a new interactor.
    return newInstance(eventsProvider.get(), snowPlowCaseProvider.get());
  }

  public static TopNewsCardBatchEventsInteractor_Factory create(
      Provider<IEventsAnalytics> eventsProvider,
      Provider<SnowPlowMaxSizeTNCardViewedEventCase> snowPlowCaseProvider) {
    return new TopNewsCardBatchEventsInteractor_Factory(eventsProvider, snowPlowCaseProvider);
  }

  public static TopNewsCardBatchEventsInteractor newInstance(
      IEventsAnalytics events, SnowPlowMaxSizeTNCardViewedEventCase snowPlowCase) {
    return new TopNewsCardBatchEventsInteractor(events, snowPlowCase);
  }
}
