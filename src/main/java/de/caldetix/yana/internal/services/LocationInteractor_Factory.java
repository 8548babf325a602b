/*
 * Dagger factory for LocationInteractor. It stores providers for the location provider,
 * schedulers, analytics, time and preferences. Each get() pulls one instance from each provider
 * and builds a new interactor with them. The static create() just calls the constructor with the
 * same providers.
 */
package de.caldetix.yana.internal.services;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.IUserLocationProvider;

import javax.inject.Provider;

public final class LocationInteractor_Factory implements Factory<LocationInteractor> {
  private final Provider<IUserLocationProvider> userLocationProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Providers are only stored here; none of them is called until get().
   */
  public LocationInteractor_Factory(
      Provider<IUserLocationProvider> userLocationProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.userLocationProvider = userLocationProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.timeProvider = timeProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocationInteractor get() {
    // Nothing is cached between calls, so every get() yields a separate interactor with its own
    // permission proxy stream and its own time check.
    return new LocationInteractor(
        userLocationProvider.get(),
        schedulerProvider.get(),
        eventsAnalyticsProvider.get(),
        timeProvider.get(),
        preferenceProvider.get());
  }

  public static LocationInteractor_Factory create(
      Provider<IUserLocationProvider> userLocationProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new LocationInteractor_Factory(
        userLocationProvider,
        schedulerProvider,
        eventsAnalyticsProvider,
        timeProvider,
        preferenceProvider);
  }
}
