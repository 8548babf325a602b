/*
 * Dagger factory for AutoOnBoardingDialogInteractor in the main.interactors package, which is
 * where the unqualified name resolves. It therefore builds a different class from the similarly
 * named one in common.interactors.dialog. It holds Providers for preferences, event analytics and
 * the comScore session, resolves all three on each get() and hands them to newInstance, so each
 * call constructs a new interactor.
 */
package de.caldetix.yana.main.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class AutoOnBoardingDialogInteractor_Factory implements Factory<AutoOnBoardingDialogInteractor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IComscoreSessionProvider> comScoreProvider;

  public AutoOnBoardingDialogInteractor_Factory(
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IComscoreSessionProvider> comScoreProvider) {
    this.prefsProvider = prefsProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.comScoreProvider = comScoreProvider;
  }

  @Override
  public AutoOnBoardingDialogInteractor get() {
    // Resolution order matches the constructor: preferences, then analytics, then session.
    return newInstance(
        prefsProvider.get(), eventsAnalyticsProvider.get(), comScoreProvider.get());
  }

  public static AutoOnBoardingDialogInteractor_Factory create(
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IComscoreSessionProvider> comScoreProvider) {
    return new AutoOnBoardingDialogInteractor_Factory(
        prefsProvider, eventsAnalyticsProvider, comScoreProvider);
  }

  /**
   * Lets callers with ready dependencies skip the Providers; get() goes through here too.
   */
  public static AutoOnBoardingDialogInteractor newInstance(
      IPreferenceProvider prefs,
      IEventsAnalytics eventsAnalytics,
      IComscoreSessionProvider comScoreProvider) {
    return new AutoOnBoardingDialogInteractor(prefs, eventsAnalytics, comScoreProvider);
  }
}
