/*
 * Builds AutoOnboardingDialogInteractor instances for Dagger from four providers: preferences, an
 * event analytics sink, a user event factory and an event tagger. The constructor only stores the
 * providers. Each get() then resolves all four and passes them by position to the interactor's
 * constructor, which runs every argument through Preconditions.get.
 */
package de.caldetix.yana.internal.interactors.dialog;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.useranalytics.UserEventFactory;

import javax.inject.Provider;

public final class AutoOnboardingDialogInteractor_Factory implements Factory<AutoOnboardingDialogInteractor> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * The lower-bounded wildcard lets any Analytics that accepts Event, or a supertype of Event, be
   * bound here.
   */
  private final Provider<Analytics<? super Event>> eventAnalyticsProvider;

  private final Provider<UserEventFactory> userEventFactoryProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public AutoOnboardingDialogInteractor_Factory(Provider<IPreferenceProvider> preferenceProvider,
      Provider<Analytics<? super Event>> eventAnalyticsProvider,
      Provider<UserEventFactory> userEventFactoryProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.preferenceProvider = preferenceProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.userEventFactoryProvider = userEventFactoryProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public AutoOnboardingDialogInteractor get() {
    // All four providers are resolved anew on every call, so this factory never hands out the same
    // interactor twice. The argument order matches the interactor constructor: preferences, event
    // analytics, user event factory, events analytics.
    return new AutoOnboardingDialogInteractor(preferenceProvider.get(), eventAnalyticsProvider.get(), userEventFactoryProvider.get(), eventsAnalyticsProvider.get());
  }

  /**
   * A static entry point that only stores the providers; no dependency is resolved until get()
   * runs.
   */
  public static AutoOnboardingDialogInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<Analytics<? super Event>> eventAnalyticsProvider,
      Provider<UserEventFactory> userEventFactoryProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new AutoOnboardingDialogInteractor_Factory(preferenceProvider, eventAnalyticsProvider, userEventFactoryProvider, eventsAnalyticsProvider);
  }
}
