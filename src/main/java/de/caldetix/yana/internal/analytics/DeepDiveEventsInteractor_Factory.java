/*
 * Builds a DeepDiveEventsInteractor for dependency injection. The three providers are held
 * unresolved, and each get() call asks every provider for its current value and passes the results
 * to newInstance, which calls the interactor's constructor. Nothing is cached here, so each get()
 * yields a new interactor.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;

import javax.inject.Provider;

/**
 * Factory class of {@link DeepDiveEventsInteractor}.
 */
public final class DeepDiveEventsInteractor_Factory implements Factory<DeepDiveEventsInteractor> {
    /**
     * Providers, not instances, are stored so that resolution waits until get() runs and follows
     * whatever scoping each provider applies.
     */
    private final Provider<IEventsAnalytics> eventsAnalyticsProvider;
    private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;
    private final Provider<ICustomTabsEventStreamProvider> cctEventProvider;

    public DeepDiveEventsInteractor_Factory(
            Provider<IEventsAnalytics> eventsAnalyticsProvider,
            Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
            Provider<ICustomTabsEventStreamProvider> cctEventProvider) {
        this.eventsAnalyticsProvider = eventsAnalyticsProvider;
        this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
        this.cctEventProvider = cctEventProvider;
    }

    @Override
    public DeepDiveEventsInteractor get() {
        // The argument order must match newInstance and the interactor constructor: analytics,
        // then the attribute factory, then the custom-tabs event stream provider.
        return newInstance(
                eventsAnalyticsProvider.get(),
                eventAttributesFactoryProvider.get(),
                cctEventProvider.get());
    }

    public static DeepDiveEventsInteractor_Factory create(
            Provider<IEventsAnalytics> eventsAnalyticsProvider,
            Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
            Provider<ICustomTabsEventStreamProvider> cctEventProvider) {
        return new DeepDiveEventsInteractor_Factory(eventsAnalyticsProvider, eventAttributesFactoryProvider, cctEventProvider);
    }

    /**
     * Lets callers build the interactor from instances they already hold, without going through
     * providers; get() uses the same path.
     */
    public static DeepDiveEventsInteractor newInstance(IEventsAnalytics eventsAnalytics, IEventAttributesFactory eventAttributesFactory, ICustomTabsEventStreamProvider cctEventProvider) {
        return new DeepDiveEventsInteractor(eventsAnalytics, eventAttributesFactory, cctEventProvider);
    }
}
