/*
 * Dagger factory that builds a BlacklistSourceChangeDataModel from the blacklisted sources model,
 * events analytics and schedulers. The three providers are kept from construction and are resolved
 * only inside get. The resolved values are passed to newInstance in the same order as the data
 * model constructor.
 */
package de.caldetix.yana.source.blacklisted;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class BlacklistSourceChangeDataModel_Factory implements Factory<BlacklistSourceChangeDataModel> {
  /**
   * Provides the model that actually stores blacklisted sources; the built data model calls it
   * once a blacklisting is applied.
   */
  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public BlacklistSourceChangeDataModel_Factory(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlacklistSourceChangeDataModel get() {
    // Resolves the three providers on every call and returns a new data model. Separate instances
    // do not share their state or cancel relays, so a cancel reaches only chains started on the
    // same instance.
    return newInstance(blacklistedSourcesDataModelProvider.get(), eventsAnalyticsProvider.get(), schedulerProvider.get());
  }

  public static BlacklistSourceChangeDataModel_Factory create(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new BlacklistSourceChangeDataModel_Factory(blacklistedSourcesDataModelProvider, eventsAnalyticsProvider, schedulerProvider);
  }

  /**
   * Builds the data model directly from resolved values, bypassing the providers; get delegates
   * here.
   */
  public static BlacklistSourceChangeDataModel newInstance(
      IBlacklistedSourcesDataModel blacklistedSourcesDataModel, IEventsAnalytics eventsAnalytics,
      ISchedulers schedulerProvider) {
    return new BlacklistSourceChangeDataModel(blacklistedSourcesDataModel, eventsAnalytics, schedulerProvider);
  }
}
