/*
 * Builds SetFootballWidgetFirstVisitUseCase objects from an events analytics dependency and a
 * preference provider, both held as Providers and resolved only when get() runs.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class SetFootballWidgetFirstVisitUseCase_Factory implements Factory<SetFootballWidgetFirstVisitUseCase> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  public SetFootballWidgetFirstVisitUseCase_Factory(Provider<IEventsAnalytics> eventAnalyticsProvider, Provider<IPreferenceProvider> preferencesProvider) {  
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetFootballWidgetFirstVisitUseCase get() {  
    // Analytics is fetched before preferences, since Java evaluates arguments left to right; an
    // exception from the analytics provider means preferences is never asked.
    return new SetFootballWidgetFirstVisitUseCase(eventAnalyticsProvider.get(), preferencesProvider.get());
  }

  /**
   * A new factory on each call, holding the two providers as given.
   */
  public static SetFootballWidgetFirstVisitUseCase_Factory create(Provider<IEventsAnalytics> eventAnalyticsProvider, Provider<IPreferenceProvider> preferencesProvider) {  
    return new SetFootballWidgetFirstVisitUseCase_Factory(eventAnalyticsProvider, preferencesProvider);
  }
}
