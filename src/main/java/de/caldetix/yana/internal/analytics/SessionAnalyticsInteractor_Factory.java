/*
 * Produces SessionAnalyticsInteractor instances for dependency injection. The factory keeps
 * providers for session analytics, the launcher dimension interactor and the ads tracking service.
 * get() asks each provider for a value in that order and passes all three to newInstance, which
 * calls the interactor constructor. No instance is retained, so repeated get() calls produce
 * distinct interactors.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor;

import javax.inject.Provider;

/**
 * Factory class of {@link SessionAnalyticsInteractor}.
 */
public final class SessionAnalyticsInteractor_Factory implements Factory<SessionAnalyticsInteractor> {

    /**
     * Providers are stored instead of values so that no dependency is created when the factory
     * itself is built.
     */
    private final Provider<ISessionAnalytics> sessionAnalyticsProvider;
    private final Provider<ILauncherDimensionInteractor> launcherDimensionInteractorProvider;
    private final Provider<IAdsTrackingService> trackingServiceProvider;

    public SessionAnalyticsInteractor_Factory(Provider<ISessionAnalytics> sessionAnalyticsProvider,
                                              Provider<ILauncherDimensionInteractor> launcherDimensionInteractorProvider,
                                              Provider<IAdsTrackingService> trackingServiceProvider) {
        this.sessionAnalyticsProvider = sessionAnalyticsProvider;
        this.launcherDimensionInteractorProvider = launcherDimensionInteractorProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public SessionAnalyticsInteractor get() {
        // The argument order mirrors the parameters of newInstance; the three types differ, so a
        // mix-up would fail to compile.
        return newInstance(
                sessionAnalyticsProvider.get(),
                launcherDimensionInteractorProvider.get(),
                trackingServiceProvider.get());
    }

    public static SessionAnalyticsInteractor_Factory create(
            Provider<ISessionAnalytics> sessionAnalyticsProvider,
            Provider<ILauncherDimensionInteractor> launcherDimensionInteractorProvider,
            Provider<IAdsTrackingService> trackingServiceProvider) {
        return new SessionAnalyticsInteractor_Factory(sessionAnalyticsProvider, launcherDimensionInteractorProvider, trackingServiceProvider);
    }

    /**
     * Shared construction path: get() uses it, and callers that already hold the three instances
     * can call it directly.
     */
    public static SessionAnalyticsInteractor newInstance(ISessionAnalytics sessionAnalytics, ILauncherDimensionInteractor launcherDimensionInteractor, IAdsTrackingService trackingService) {
        return new SessionAnalyticsInteractor(sessionAnalytics, launcherDimensionInteractor, trackingService);
    }
}
