/*
 * Builds BucketTestService instances for Dagger from five providers: events analytics, remote
 * config, the backend experiment use case, schedulers and a CSV parser. The constructor only
 * stores the providers. get resolves every one of them at call time and passes the results to
 * newInstance, which calls the service constructor with the same argument order. create is the
 * static entry point for obtaining the factory itself.
 */
package de.caldetix.yana.common.abtesting;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BucketTestService_Factory implements Factory<BucketTestService> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public BucketTestService_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ICSVParser> csvParserProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getBackendExperimentProvider = getBackendExperimentProvider;
    this.schedulersProvider = schedulersProvider;
    this.csvParserProvider = csvParserProvider;
  }

  /**
   * Each call asks every provider again and constructs a new service, so whether the dependencies
   * are shared depends on how the providers are scoped.
   */
  @Override
  public BucketTestService get() {
    return newInstance(eventsAnalyticsProvider.get(), remoteConfigProvider.get(), getBackendExperimentProvider.get(), schedulersProvider.get(), csvParserProvider.get());
  }

  public static BucketTestService_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ICSVParser> csvParserProvider) {
    return new BucketTestService_Factory(eventsAnalyticsProvider, remoteConfigProvider, getBackendExperimentProvider, schedulersProvider, csvParserProvider);
  }

  /**
   * Lets callers build the service from already resolved dependencies without going through
   * providers; the argument order must stay in step with the constructor.
   */
  public static BucketTestService newInstance(IEventsAnalytics eventsAnalytics,
      IRemoteConfigService remoteConfig,
      IGetBackendExperimentUseCase getBackendExperimentUseCase, ISchedulers schedulers,
      ICSVParser csvParser) {
    return new BucketTestService(eventsAnalytics, remoteConfig, getBackendExperimentUseCase, schedulers, csvParser);
  }
}
