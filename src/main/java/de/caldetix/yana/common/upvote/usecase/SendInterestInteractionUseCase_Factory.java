/*
 * Dagger factory that builds SendInterestInteractionUseCase from providers of the events analytics
 * and the event attributes factory. Each get call resolves both providers and constructs a new use
 * case; newInstance skips the providers when both dependencies are already at hand.
 */
package de.caldetix.yana.common.upvote.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendInterestInteractionUseCase_Factory implements Factory<SendInterestInteractionUseCase> {
    private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

    private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

    public SendInterestInteractionUseCase_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<IEventAttributesFactory> eventAttributesFactoryProvider) {
        this.eventsAnalyticsProvider = eventsAnalyticsProvider;
        this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    }

    @Override
    public SendInterestInteractionUseCase get() {
        // Analytics comes first and the attributes factory second, matching the constructor; the
        // two share no type, so the compiler catches a swap.
        return newInstance(eventsAnalyticsProvider.get(), eventAttributesFactoryProvider.get());
    }

    public static SendInterestInteractionUseCase_Factory create(Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<IEventAttributesFactory> eventAttributesFactoryProvider) {
        return new SendInterestInteractionUseCase_Factory(eventsAnalyticsProvider, eventAttributesFactoryProvider);
    }

    public static SendInterestInteractionUseCase newInstance(IEventsAnalytics eventsAnalytics, IEventAttributesFactory eventAttributesFactory) {
        return new SendInterestInteractionUseCase(eventsAnalytics, eventAttributesFactory);
    }
}
