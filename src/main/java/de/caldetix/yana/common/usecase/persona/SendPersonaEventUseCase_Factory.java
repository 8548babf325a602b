/*
 * Supplies SendPersonaEventUseCase objects to Dagger. get() asks the three providers for their
 * values in the order preferences, time, analytics, and passes them to newInstance, which calls
 * the constructor. create only bundles the providers, so none is consulted until get() runs.
 * Nothing is cached here, so each get() yields a new use case.
 */
package de.caldetix.yana.common.usecase.persona;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class SendPersonaEventUseCase_Factory implements Factory<SendPersonaEventUseCase> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IEventsAnalytics> analyticsProvider;

  public SendPersonaEventUseCase_Factory(
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IEventsAnalytics> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendPersonaEventUseCase get() {
    // The argument order must match newInstance's parameters; all three have different types, so a
    // swap would fail to compile rather than misroute silently.
    return newInstance(preferencesProvider.get(), timeProvider.get(), analyticsProvider.get());
  }

  public static SendPersonaEventUseCase_Factory create(
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IEventsAnalytics> analyticsProvider) {
    return new SendPersonaEventUseCase_Factory(preferencesProvider, timeProvider, analyticsProvider);
  }

  public static SendPersonaEventUseCase newInstance(IPreferenceProvider preferencesProvider,
      ITimeProvider timeProvider, IEventsAnalytics analytics) {
    return new SendPersonaEventUseCase(preferencesProvider, timeProvider, analytics);
  }
}
