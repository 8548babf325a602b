/*
 * Dagger factory for HomeArticleNavigatorInteractor that keeps providers for navigation, analytics
 * and schedulers. get() resolves each provider once and builds a new interactor through
 * newInstance. create and newInstance are static entry points that do not need a factory instance.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class HomeArticleNavigatorInteractor_Factory
    implements Factory<HomeArticleNavigatorInteractor> {
  /**
   * Despite its name, this field holds the provider of the navigation interactor, which is passed
   * as the first constructor argument.
   */
  private final Provider<IHomeNavigationInteractor> navigationProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public HomeArticleNavigatorInteractor_Factory(
      Provider<IHomeNavigationInteractor> navigationProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.navigationProvider = navigationProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeArticleNavigatorInteractor get() {
    // Every call builds a new interactor from freshly resolved dependencies.
    return newInstance(
        navigationProvider.get(), eventsAnalyticsProvider.get(), schedulerProvider.get());
  }

  public static HomeArticleNavigatorInteractor_Factory create(
      Provider<IHomeNavigationInteractor> navigationProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new HomeArticleNavigatorInteractor_Factory(
        navigationProvider, eventsAnalyticsProvider, schedulerProvider);
  }

  public static HomeArticleNavigatorInteractor newInstance(
      IHomeNavigationInteractor navigationProvider,
      IEventsAnalytics eventsAnalytics,
      ISchedulerProvider schedulerProvider) {
    return new HomeArticleNavigatorInteractor(
        navigationProvider, eventsAnalytics, schedulerProvider);
  }
}
