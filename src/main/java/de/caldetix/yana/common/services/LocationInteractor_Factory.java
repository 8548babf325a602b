/*
 * Dagger Factory that builds LocationInteractor from five javax.inject Providers. create stores
 * the providers. Each get() pulls a dependency from every provider and passes them, in constructor
 * order, to newInstance, which calls the injected constructor. Nothing is cached here, so every
 * get() call constructs a new LocationInteractor.
 */
package de.caldetix.yana.common.services;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.providers.interfaces.IUserLocationProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class LocationInteractor_Factory
        implements Factory<LocationInteractor> {
    /**
     * The providers are kept unresolved; each is only asked for its value when this factory's
     * get() runs.
     */
    private final Provider<IUserLocationProvider> userLocationProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

    private final Provider<ITimeProvider> timeProvider;

    private final Provider<IPreferenceProvider> preferenceProvider;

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
        // The arguments follow the order of newInstance and the LocationInteractor constructor.
        // All five types differ, so a swapped argument would not compile.
        return newInstance(
                userLocationProvider.get(),
                schedulerProvider.get(),
                eventsAnalyticsProvider.get(),
                timeProvider.get(),
                preferenceProvider.get());
    }

    /**
     * Static equivalent of the constructor, returning a factory that holds the same five
     * providers.
     */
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

    /**
     * Builds the interactor directly from dependencies the caller already holds, without going
     * through Provider objects.
     */
    public static LocationInteractor newInstance(
            IUserLocationProvider userLocationProvider,
            ISchedulerProvider schedulerProvider,
            IEventsAnalytics analytics,
            ITimeProvider timeProvider,
            IPreferenceProvider preferenceProvider) {
        return new LocationInteractor(
                userLocationProvider,
                schedulerProvider,
                analytics,
                timeProvider,
                preferenceProvider);
    }
}
