/*
 * Builds AdvertisementTrackingService objects for Dagger from seven providers that are stored at
 * construction and untouched until get() runs. Each get() call asks every provider for one value
 * and passes the results, in order, to the service constructor, so each call yields a new service.
 * The static create() and the public constructor both only store the providers, so nothing is
 * resolved while the factory is being set up.
 */
package de.caldetix.yana.internal.services.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.internal.analytics.IInfonlineEventFactory;
import de.caldetix.yana.internal.analytics.infonline.IIsInfonlineEnabledUseCase;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IComscoreSessionProvider;
import de.caldetix.yana.internal.providers.interfaces.IInfonlineSessionProxy;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so consumers reach the service only through get(). The class holds
 * no state besides the seven final provider fields.
 */
@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class AdvertisementTrackingService_Factory

        implements Factory<AdvertisementTrackingService> {

    // Every provider field is assigned once in the constructor and never checked for null. A null
    // provider therefore shows up as a NullPointerException only when get() calls it.
    private final Provider<IInfonlineSessionProxy> sessionProxyProvider;

    private final Provider<IResourceProvider> resourceProvider;

    private final Provider<IInfonlineEventFactory> infonlineEventFactoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<ICustomTabsEventStreamProvider> tabsEventProvider;

    private final Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider;

    private final Provider<IComscoreSessionProvider> comScoreSessionProvider;

    @Override
    public AdvertisementTrackingService get() {

        // Providers are called one after another in this order. If one throws, the later ones are
        // not called and no service is returned. The argument order must match the constructor's
        // parameter order, and since all seven types differ, a mismatch fails to compile rather
        // than silently swapping values.
        return new AdvertisementTrackingService(

                sessionProxyProvider.get(),

                resourceProvider.get(),

                infonlineEventFactoryProvider.get(),

                schedulerProvider.get(),

                tabsEventProvider.get(),

                isInfonlineEnabledProvider.get(),

                comScoreSessionProvider.get());
    }

    // Static alternative to the public constructor that adds no caching. Each call returns a
    // distinct factory around the same seven providers, given in the same order as the constructor
    // takes them.
    public static AdvertisementTrackingService_Factory create(

            Provider<IInfonlineSessionProxy> sessionProxyProvider,

            Provider<IResourceProvider> resourceProvider,

            Provider<IInfonlineEventFactory> infonlineEventFactoryProvider,

            Provider<ISchedulerProvider> schedulerProvider,

            Provider<ICustomTabsEventStreamProvider> tabsEventProvider,

            Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider,

            Provider<IComscoreSessionProvider> comScoreSessionProvider) {

        return new AdvertisementTrackingService_Factory(

                sessionProxyProvider,

                resourceProvider,

                infonlineEventFactoryProvider,

                schedulerProvider,

                tabsEventProvider,

                isInfonlineEnabledProvider,

                comScoreSessionProvider);
    }

    // Only stores the providers and does not call them, so building the factory never builds any
    // dependency.
    public AdvertisementTrackingService_Factory(

            Provider<IInfonlineSessionProxy> sessionProxyProvider,

            Provider<IResourceProvider> resourceProvider,

            Provider<IInfonlineEventFactory> infonlineEventFactoryProvider,

            Provider<ISchedulerProvider> schedulerProvider,

            Provider<ICustomTabsEventStreamProvider> tabsEventProvider,

            Provider<IIsInfonlineEnabledUseCase> isInfonlineEnabledProvider,

            Provider<IComscoreSessionProvider> comScoreSessionProvider) {

        this.sessionProxyProvider = sessionProxyProvider;

        this.resourceProvider = resourceProvider;

        this.infonlineEventFactoryProvider = infonlineEventFactoryProvider;

        this.schedulerProvider = schedulerProvider;

        this.tabsEventProvider = tabsEventProvider;

        this.isInfonlineEnabledProvider = isInfonlineEnabledProvider;

        this.comScoreSessionProvider = comScoreSessionProvider;

    }
}
