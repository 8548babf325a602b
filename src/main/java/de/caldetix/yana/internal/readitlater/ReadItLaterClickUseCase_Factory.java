/*
 * Builds ReadItLaterClickUseCase for Dagger by combining the read-it-later repository with the
 * events analytics service. The factory stores the two providers and defers resolving them until
 * get() is called, so nothing is created while the object graph is being assembled.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterClickUseCase_Factory implements Factory<ReadItLaterClickUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  /**
   * Supplies the IEventsAnalytics instance passed to the use case as its second argument.
   */
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public ReadItLaterClickUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public ReadItLaterClickUseCase get() {
    // The repository is passed first and analytics second, in the order the constructor takes
    // them; every call yields a new use case.
    return new ReadItLaterClickUseCase(repositoryProvider.get(), eventAnalyticsProvider.get());
  }

  public static ReadItLaterClickUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new ReadItLaterClickUseCase_Factory(repositoryProvider, eventAnalyticsProvider);
  }
}
