/*
 * Dependency-injection factory that builds BlacklistSourceChangeDataModel instances, holding
 * providers for the blacklisted-sources model, analytics and the scheduler provider and resolving
 * all three only when get runs.
 */
package de.caldetix.yana.internal.interactors.dialog.undo;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class BlacklistSourceChangeDataModel_Factory implements Factory<BlacklistSourceChangeDataModel> {
  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;

  public BlacklistSourceChangeDataModel_Factory(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    // Providers are stored exactly as given, with no null checks here.
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlacklistSourceChangeDataModel get() {
    // Each call creates a separate data model with its own request and cancellation relays, so
    // undo sent to one instance never cancels a blacklisting initiated on another, and its
    // undoable-action stream carries only its own actions.
    return new BlacklistSourceChangeDataModel(blacklistedSourcesDataModelProvider.get(), eventsAnalyticsProvider.get(), schedulerProvider.get());
  }

  /**
   * Static helper equivalent to the constructor; no provider is queried until get.
   */
  public static BlacklistSourceChangeDataModel_Factory create(
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlacklistSourceChangeDataModel_Factory(blacklistedSourcesDataModelProvider, eventsAnalyticsProvider, schedulerProvider);
  }
}
