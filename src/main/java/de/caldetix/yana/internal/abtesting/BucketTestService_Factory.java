/*
 * Supplies BucketTestService instances to dependency injection from five Providers: events
 * analytics, remote config, the backend experiment use case, schedulers and a CSV parser. The
 * Providers are stored untouched, and each one is resolved once per get() call.
 */
package de.caldetix.yana.internal.abtesting;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BucketTestService_Factory implements Factory<BucketTestService> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;
  private final Provider<IRemoteConfigService> remoteConfigProvider;
  private final Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider;
  private final Provider<ISchedulers> schedulersProvider;
  private final Provider<ICSVParser> csvParserProvider;

  public BucketTestService_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ICSVParser> csvParserProvider) {  
    // Fields are assigned one-for-one, and no provider is invoked during construction, so creating
    // this factory does not create any dependency.
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getBackendExperimentProvider = getBackendExperimentProvider;
    this.schedulersProvider = schedulersProvider;
    this.csvParserProvider = csvParserProvider;
  }

  @Override
  public BucketTestService get() {  
    // Arguments follow the BucketTestService constructor order exactly. Because every provider
    // type differs, swapping two of them would not compile. Each call creates a new service with
    // freshly resolved dependencies.
    return new BucketTestService(eventsAnalyticsProvider.get(), remoteConfigProvider.get(), getBackendExperimentProvider.get(), schedulersProvider.get(), csvParserProvider.get());
  }

  public static BucketTestService_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ICSVParser> csvParserProvider) {  
    // Same parameter order as the constructor.
    return new BucketTestService_Factory(eventsAnalyticsProvider, remoteConfigProvider, getBackendExperimentProvider, schedulersProvider, csvParserProvider);
  }
}
