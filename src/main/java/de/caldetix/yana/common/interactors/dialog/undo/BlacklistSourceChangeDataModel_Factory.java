/*
 * Builds BlacklistSourceChangeDataModel instances for dependency injection from three providers:
 * the blacklisted sources data model, events analytics and the scheduler provider. None of them is
 * read at construction. Each get() reads each provider once and constructs a new data model, and
 * create() wraps the constructor.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class BlacklistSourceChangeDataModel_Factory
    implements Factory<BlacklistSourceChangeDataModel> {
  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public BlacklistSourceChangeDataModel_Factory(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlacklistSourceChangeDataModel get() {
    // Provider order matches the data model constructor: sources model, then analytics, then
    // scheduler provider. Because every call yields a fresh instance with its own relays, the
    // apply service and the dialog interactor only share events if they receive the same instance.
    return new BlacklistSourceChangeDataModel(
        blacklistedSourcesDataModelProvider.get(),
        eventsAnalyticsProvider.get(),
        schedulerProvider.get());
  }

  public static BlacklistSourceChangeDataModel_Factory create(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlacklistSourceChangeDataModel_Factory(
        blacklistedSourcesDataModelProvider, eventsAnalyticsProvider, schedulerProvider);
  }
}
