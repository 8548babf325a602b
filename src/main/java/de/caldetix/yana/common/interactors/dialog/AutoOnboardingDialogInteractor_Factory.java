/*
 * Dagger factory for AutoOnboardingDialogInteractor that keeps one Provider per constructor
 * dependency: preferences, event analytics and the comScore session. Each get() call resolves all
 * three Providers and hands the values to newInstance, which calls the constructor, so a new
 * interactor is built per call.
 */
package de.caldetix.yana.common.interactors.dialog;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class AutoOnboardingDialogInteractor_Factory implements Factory<AutoOnboardingDialogInteractor> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IComscoreSessionProvider> comscoreSessionProvider;

  public AutoOnboardingDialogInteractor_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IComscoreSessionProvider> comscoreSessionProvider) {
    this.preferenceProvider = preferenceProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.comscoreSessionProvider = comscoreSessionProvider;
  }

  @Override
  public AutoOnboardingDialogInteractor get() {
    // The Providers are queried in the same order as the constructor parameters, one get() each,
    // every time this method runs.
    return newInstance(
        preferenceProvider.get(),
        eventsAnalyticsProvider.get(),
        comscoreSessionProvider.get());
  }

  public static AutoOnboardingDialogInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IComscoreSessionProvider> comscoreSessionProvider) {
    return new AutoOnboardingDialogInteractor_Factory(
        preferenceProvider, eventsAnalyticsProvider, comscoreSessionProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold the three dependencies. get() itself
   * goes through here, so both paths build through one constructor call.
   */
  public static AutoOnboardingDialogInteractor newInstance(
      IPreferenceProvider preferenceProvider,
      IEventsAnalytics eventsAnalytics,
      IComscoreSessionProvider comscoreSessionProvider) {
    return new AutoOnboardingDialogInteractor(
        preferenceProvider, eventsAnalytics, comscoreSessionProvider);
  }
}
