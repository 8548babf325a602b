/*
 * Constructs AnalyticsOptOutUseCase objects from a preference provider, schedulers, a Snowplow
 * provider and an IEventsAnalytics.Switchboard. get() resolves the four Providers in that order,
 * and newInstance hands the values to the constructor, so every call yields a new use case.
 */
package de.caldetix.yana.internal.instrumentations.analytics.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider;

import javax.inject.Provider;

public final class AnalyticsOptOutUseCase_Factory implements Factory<AnalyticsOptOutUseCase> {
  private final Provider<IPreferenceProvider> preferencesProviderProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ISnowplowProvider> snowplowProviderProvider;

  /**
   * Provider of the nested IEventsAnalytics.Switchboard type, not of IEventsAnalytics itself, so
   * the graph needs a separate binding for Switchboard.
   */
  private final Provider<IEventsAnalytics.Switchboard> switchboardProvider;

  public AnalyticsOptOutUseCase_Factory(Provider<IPreferenceProvider> preferencesProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISnowplowProvider> snowplowProviderProvider,
      Provider<IEventsAnalytics.Switchboard> switchboardProvider) {
    this.preferencesProviderProvider = preferencesProviderProvider;
    this.schedulersProvider = schedulersProvider;
    this.snowplowProviderProvider = snowplowProviderProvider;
    this.switchboardProvider = switchboardProvider;
  }

  @Override
  public AnalyticsOptOutUseCase get() {
    // If one Provider throws, the ones after it are not queried and no use case is created.
    return newInstance(preferencesProviderProvider.get(), schedulersProvider.get(), snowplowProviderProvider.get(), switchboardProvider.get());
  }

  public static AnalyticsOptOutUseCase_Factory create(Provider<IPreferenceProvider> preferencesProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISnowplowProvider> snowplowProviderProvider,
      Provider<IEventsAnalytics.Switchboard> switchboardProvider) {
    return new AnalyticsOptOutUseCase_Factory(preferencesProviderProvider, schedulersProvider, snowplowProviderProvider, switchboardProvider);
  }

  /**
   * Bypasses the Providers for callers that already hold the four values; no null check is needed
   * because the result comes from a constructor.
   */
  public static AnalyticsOptOutUseCase newInstance(IPreferenceProvider preferencesProvider, ISchedulers schedulers, ISnowplowProvider snowplowProvider, IEventsAnalytics.Switchboard switchboard) {
    return new AnalyticsOptOutUseCase(preferencesProvider, schedulers, snowplowProvider, switchboard);
  }
}
