/*
 * Builds WellDoneCardViewModel objects for Dagger from three stored providers for navigation,
 * events analytics and schedulers, and resolves them only in get(). The static create wraps the
 * providers in a new factory, while newInstance builds the view model directly from objects that
 * are already resolved.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class WellDoneCardViewModel_Factory implements Factory<WellDoneCardViewModel> {
  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public WellDoneCardViewModel_Factory(
      Provider<INavigationProvider> navigationProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.navigationProvider = navigationProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WellDoneCardViewModel get() {
    // Resolves the three providers left to right and passes them in that order. Each call creates
    // a new view model, and a null provider fails here rather than in the constructor.
    return new WellDoneCardViewModel(
        navigationProvider.get(), eventsAnalyticsProvider.get(), schedulerProvider.get());
  }

  public static WellDoneCardViewModel_Factory create(
      Provider<INavigationProvider> navigationProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new WellDoneCardViewModel_Factory(
        navigationProvider, eventsAnalyticsProvider, schedulerProvider);
  }

  public static WellDoneCardViewModel newInstance(
      INavigationProvider navigationProvider,
      IEventsAnalytics eventsAnalytics,
      ISchedulerProvider schedulerProvider) {
    // Uses the same argument order as get().
    return new WellDoneCardViewModel(navigationProvider, eventsAnalytics, schedulerProvider);
  }
}
