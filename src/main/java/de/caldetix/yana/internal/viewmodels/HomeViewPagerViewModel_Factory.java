/*
 * Builds HomeViewPagerViewModel instances for the injector from five providers. The constructor or
 * create() only stores them. Each get() asks every provider once, in declaration order, and passes
 * the values to newInstance(), which runs the view model constructor.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

/**
 * The fields, the constructor, create(), get() and newInstance() list the five dependencies in the
 * same order, because arguments are matched by position.
 */
public final class HomeViewPagerViewModel_Factory implements Factory<HomeViewPagerViewModel> {
  private final Provider<IHomeNavigationInteractor> navigationProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  /**
   * Carries the same IDeviceCapabilitiesProvider type that the home activity factory stores as
   * deviceCapabilitiesProvider. Here it is the fourth argument.
   */
  private final Provider<IDeviceCapabilitiesProvider> capabilitiesProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public HomeViewPagerViewModel_Factory(Provider<IHomeNavigationInteractor> navigationProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<IPreferenceProvider> preferencesProvider, Provider<IDeviceCapabilitiesProvider> capabilitiesProvider, Provider<ISchedulerProvider> schedulerProvider) {
    this.navigationProvider = navigationProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeViewPagerViewModel get() {
    // Returns a new view model on every call. The providers are called left to right, so if
    // preferencesProvider.get() throws, navigation and analytics have already been fetched and the
    // last two providers are never asked.
    return newInstance(navigationProvider.get(), eventsAnalyticsProvider.get(), preferencesProvider.get(), capabilitiesProvider.get(), schedulerProvider.get());
  }

  public static HomeViewPagerViewModel_Factory create(Provider<IHomeNavigationInteractor> navigationProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<IPreferenceProvider> preferencesProvider, Provider<IDeviceCapabilitiesProvider> capabilitiesProvider, Provider<ISchedulerProvider> schedulerProvider) {
    return new HomeViewPagerViewModel_Factory(navigationProvider, eventsAnalyticsProvider, preferencesProvider, capabilitiesProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without going
   * through providers.
   */
  public static HomeViewPagerViewModel newInstance(IHomeNavigationInteractor navigationProvider, IEventsAnalytics eventsAnalytics, IPreferenceProvider preferencesProvider, IDeviceCapabilitiesProvider capabilitiesProvider, ISchedulerProvider schedulerProvider) {
    return new HomeViewPagerViewModel(navigationProvider, eventsAnalytics, preferencesProvider, capabilitiesProvider, schedulerProvider);
  }
}
