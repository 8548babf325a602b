/*
 * Dagger factory producing a new HomeArticleNavigatorInteractor on each get() call. It keeps three
 * providers, for navigation, analytics and schedulers, and asks each for its value only when an
 * instance is built, in the constructor's argument order. The static create method is a shorthand
 * for the constructor, and a null from any provider is rejected by the interactor's own
 * Preconditions checks.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class HomeArticleNavigatorInteractor_Factory implements Factory<HomeArticleNavigatorInteractor> {
  private final Provider<IHomeNavigationInteractor> navigationProvider;
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;

  public HomeArticleNavigatorInteractor_Factory(Provider<IHomeNavigationInteractor> navigationProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<ISchedulerProvider> schedulerProvider) {  
    this.navigationProvider = navigationProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeArticleNavigatorInteractor get() {  
    return new HomeArticleNavigatorInteractor(navigationProvider.get(), eventsAnalyticsProvider.get(), schedulerProvider.get());
  }

  public static HomeArticleNavigatorInteractor_Factory create(Provider<IHomeNavigationInteractor> navigationProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<ISchedulerProvider> schedulerProvider) {  
    return new HomeArticleNavigatorInteractor_Factory(navigationProvider, eventsAnalyticsProvider, schedulerProvider);
  }
}
