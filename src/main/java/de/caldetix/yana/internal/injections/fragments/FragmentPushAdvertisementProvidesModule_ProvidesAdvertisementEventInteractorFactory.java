/*
 * Supplies the IAdvertisementEventsInteractor used by the push fragment. get() resolves a String
 * stream name and an IEventsAnalytics, then passes both to FragmentPushAdvertisementProvidesModule
 * through the static providesAdvertisementEventInteractor, which rejects a null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory implements Factory<IAdvertisementEventsInteractor> {
    private final FragmentPushAdvertisementProvidesModule module;

    /**
     * The stream name is a plain String binding. It reaches the module unchanged, exactly as this
     * provider yields it.
     */
    private final Provider<String> streamNameProvider;

    private final Provider<IEventsAnalytics> analyticsProvider;

    public FragmentPushAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory(FragmentPushAdvertisementProvidesModule module, Provider<String> streamNameProvider, Provider<IEventsAnalytics> analyticsProvider) {
        this.module = module;
        this.streamNameProvider = streamNameProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each call resolves both providers again, stream name first, and returns whatever the module
     * builds from them. No instance is kept between calls.
     */
    @Override
    public IAdvertisementEventsInteractor get() {
        return providesAdvertisementEventInteractor(this.module, this.streamNameProvider.get(), this.analyticsProvider.get());
    }

    public static FragmentPushAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory create(FragmentPushAdvertisementProvidesModule module, Provider<String> streamNameProvider, Provider<IEventsAnalytics> analyticsProvider) {
        return new FragmentPushAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory(module, streamNameProvider, analyticsProvider);
    }

    /**
     * A null interactor from the module becomes a NullPointerException with the message given.
     */
    public static IAdvertisementEventsInteractor providesAdvertisementEventInteractor(FragmentPushAdvertisementProvidesModule instance, String streamName, IEventsAnalytics analyticsService) {
        return Preconditions.checkNotNull(instance.providesAdvertisementEventInteractor(streamName, analyticsService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
