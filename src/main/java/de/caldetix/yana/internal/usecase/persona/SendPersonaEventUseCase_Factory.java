/*
 * Dagger factory for SendPersonaEventUseCase that holds providers for preferences, time and event
 * analytics. get() reads each provider in that order and passes all three values to the use case
 * constructor. Every call produces a new use case, and the factory caches nothing. create() wraps
 * the same three providers in a new factory instance.
 */
package de.caldetix.yana.internal.usecase.persona;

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
    // Argument order must match the use case constructor: preferences, then time, then analytics.
    return new SendPersonaEventUseCase(
        preferencesProvider.get(), timeProvider.get(), analyticsProvider.get());
  }

  public static SendPersonaEventUseCase_Factory create(
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IEventsAnalytics> analyticsProvider) {
    return new SendPersonaEventUseCase_Factory(preferencesProvider, timeProvider, analyticsProvider);
  }
}
