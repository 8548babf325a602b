/*
 * Produces a GearAnalytics for injection by passing four resolved dependencies to
 * GearModule.provideGearAnalytics. The providers are stored at construction and asked for their
 * values only inside get(). get() hands the values to the static helper in this order: events
 * analytics, attribute factory, preferences, time. The helper rejects a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.analytics.GearAnalytics;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class GearModule_ProvideGearAnalyticsFactory implements Factory<GearAnalytics> {
  private final GearModule module;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<ITimeProvider> timeProvider;

  /**
   * Only stores references, and none of the four providers is called here.
   */
  public GearModule_ProvideGearAnalyticsFactory(
      GearModule module,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<ITimeProvider> timeProvider) {
    this.module = module;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GearAnalytics get() {
    // Every call asks each provider again, from left to right, and then calls the module again.
    // This factory holds no instance, so with GearModule as shown, each call yields a new
    // GearAnalytics.
    return provideGearAnalytics(
        module,
        eventsAnalyticsProvider.get(),
        eventAttributesFactoryProvider.get(),
        preferencesProvider.get(),
        timeProvider.get());
  }

  public static GearModule_ProvideGearAnalyticsFactory create(
      GearModule module,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<ITimeProvider> timeProvider) {
    return new GearModule_ProvideGearAnalyticsFactory(
        module,
        eventsAnalyticsProvider,
        eventAttributesFactoryProvider,
        preferencesProvider,
        timeProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException with the message below rather
   * than a null being injected.
   */
  public static GearAnalytics provideGearAnalytics(
      GearModule module,
      IEventsAnalytics analytics,
      IEventAttributesFactory factory,
      IPreferenceProvider preferencesProvider,
      ITimeProvider timeProvider) {
    return Preconditions.checkNotNull(
        module.provideGearAnalytics(analytics, factory, preferencesProvider, timeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
