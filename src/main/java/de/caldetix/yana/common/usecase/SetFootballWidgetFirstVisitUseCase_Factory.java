/*
 * Dagger factory that builds SetFootballWidgetFirstVisitUseCase from an events analytics Provider
 * and a preference Provider. The constructor and create store both Providers. get resolves
 * analytics first, then preferences, and passes them to newInstance, which calls the constructor
 * in that order.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class SetFootballWidgetFirstVisitUseCase_Factory
    implements Factory<SetFootballWidgetFirstVisitUseCase> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  public SetFootballWidgetFirstVisitUseCase_Factory(
      Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetFootballWidgetFirstVisitUseCase get() {
    // Both dependencies are looked up on every call rather than cached in the factory.
    return newInstance(eventAnalyticsProvider.get(), preferencesProvider.get());
  }

  public static SetFootballWidgetFirstVisitUseCase_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    return new SetFootballWidgetFirstVisitUseCase_Factory(eventAnalyticsProvider, preferencesProvider);
  }

  public static SetFootballWidgetFirstVisitUseCase newInstance(IEventsAnalytics eventAnalytics,
      IPreferenceProvider preferences) {
    // Usable without Dagger to build the use case from ready instances.
    return new SetFootballWidgetFirstVisitUseCase(eventAnalytics, preferences);
  }
}
