/*
 * Supplies BucketTestInstrumentation objects to Dagger from five providers: events analytics,
 * remote config, the backend experiment use case, schedulers and a CSV parser. Each get resolves
 * all five and hands them to the constructor through newInstance. The static create method is the
 * entry point that wraps the providers. Because newInstance takes already resolved values, a
 * caller can also build an instance without going through providers.
 */
package de.caldetix.yana.common.abtesting;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BucketTestInstrumentation_Factory implements Factory<BucketTestInstrumentation> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public BucketTestInstrumentation_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ICSVParser> csvParserProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getBackendExperimentProvider = getBackendExperimentProvider;
    this.schedulersProvider = schedulersProvider;
    this.csvParserProvider = csvParserProvider;
  }

  @Override
  public BucketTestInstrumentation get() {
    // Providers are asked in argument order, events analytics first and CSV parser last, and a new
    // instance is returned each time; if a provider throws, construction stops before the
    // constructor runs.
    return newInstance(eventsAnalyticsProvider.get(), remoteConfigProvider.get(), getBackendExperimentProvider.get(), schedulersProvider.get(), csvParserProvider.get());
  }

  public static BucketTestInstrumentation_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ICSVParser> csvParserProvider) {
    return new BucketTestInstrumentation_Factory(eventsAnalyticsProvider, remoteConfigProvider, getBackendExperimentProvider, schedulersProvider, csvParserProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order and adds no checks of its
   * own.
   */
  public static BucketTestInstrumentation newInstance(IEventsAnalytics eventsAnalytics,
      IRemoteConfigService remoteConfig, IGetBackendExperimentUseCase getBackendExperiment,
      ISchedulers schedulers, ICSVParser csvParser) {
    return new BucketTestInstrumentation(eventsAnalytics, remoteConfig, getBackendExperiment, schedulers, csvParser);
  }
}
