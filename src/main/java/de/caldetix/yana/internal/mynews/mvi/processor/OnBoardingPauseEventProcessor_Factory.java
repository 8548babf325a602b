/*
 * Builds OnBoardingPauseEventProcessor objects from an events analytics provider and a preference
 * provider. get() resolves analytics first, then preferences, and passes both to newInstance in
 * that order, matching the processor constructor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class OnBoardingPauseEventProcessor_Factory implements Factory<OnBoardingPauseEventProcessor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public OnBoardingPauseEventProcessor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OnBoardingPauseEventProcessor get() {
    // A new processor is created per call; swapping the two arguments would not compile because
    // their types differ.
    return newInstance(eventsAnalyticsProvider.get(), preferenceProvider.get());
  }

  public static OnBoardingPauseEventProcessor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new OnBoardingPauseEventProcessor_Factory(eventsAnalyticsProvider, preferenceProvider);
  }

  /**
   * Callable directly with already resolved dependencies, skipping the providers.
   */
  public static OnBoardingPauseEventProcessor newInstance(IEventsAnalytics eventsAnalytics, IPreferenceProvider preferenceProvider) {
    return new OnBoardingPauseEventProcessor(eventsAnalytics, preferenceProvider);
  }
}
