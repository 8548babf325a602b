/*
 * Builds NewsEventsInteractor objects for dependency injection from three deferred dependencies:
 * event analytics, the event-attributes factory and the orientation interactor. get() resolves
 * each provider once per call, in that order, and forwards the results to newInstance, which
 * invokes the interactor constructor, so every call yields a separate interactor.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.interactors.interfaces.IOrientationInteractor;

import javax.inject.Provider;

/**
 * Factory class of {@link NewsEventsInteractor}.
 */
public final class NewsEventsInteractor_Factory implements Factory<NewsEventsInteractor> {
    /**
     * Held as providers so that obtaining the dependencies waits until get() and respects the
     * providers' own scoping.
     */
    private final Provider<IEventsAnalytics> eventsAnalyticsProvider;
    private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;
    private final Provider<IOrientationInteractor> orientationInteractorProvider;

    public NewsEventsInteractor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider,
                                        Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
                                        Provider<IOrientationInteractor> orientationInteractorProvider) {
        this.eventsAnalyticsProvider = eventsAnalyticsProvider;
        this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
        this.orientationInteractorProvider = orientationInteractorProvider;
    }

    @Override
    public NewsEventsInteractor get() {
        return newInstance(
                eventsAnalyticsProvider.get(),
                eventAttributesFactoryProvider.get(),
                orientationInteractorProvider.get());
    }

    /**
     * Static entry point that wraps the three providers; it does the same as calling the
     * constructor.
     */
    public static NewsEventsInteractor_Factory create(
            Provider<IEventsAnalytics> eventsAnalyticsProvider,
            Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
            Provider<IOrientationInteractor> orientationInteractorProvider) {
        return new NewsEventsInteractor_Factory(eventsAnalyticsProvider, eventAttributesFactoryProvider, orientationInteractorProvider);
    }

    /**
     * Skips the providers when the caller already has the three instances; get() routes through
     * here, so both paths construct the interactor in the same way.
     */
    public static NewsEventsInteractor newInstance(IEventsAnalytics eventsAnalytics, IEventAttributesFactory eventAttributesFactory, IOrientationInteractor orientationInteractor) {
        return new NewsEventsInteractor(eventsAnalytics, eventAttributesFactory, orientationInteractor);


    }
}
