/*
 * Builds SendSystemNotificationSettingChangedEventUseCase from providers of a settings
 * sync-and-diff use case and of events analytics. Each get resolves both, sync-and-diff first, and
 * passes them to newInstance, so a new use case is built per call.
 */
package de.caldetix.yana.internal.notifications.tracking;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendSystemNotificationSettingChangedEventUseCase_Factory implements Factory<SendSystemNotificationSettingChangedEventUseCase> {
  private final Provider<ISystemNotificationSettingsSyncAndDiffUseCase> syncAndDiffUseCaseProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  /**
   * The providers are only stored here. They are not resolved until get, so the factory can be
   * built before either dependency is available.
   */
  public SendSystemNotificationSettingChangedEventUseCase_Factory(Provider<ISystemNotificationSettingsSyncAndDiffUseCase> syncAndDiffUseCaseProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.syncAndDiffUseCaseProvider = syncAndDiffUseCaseProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public SendSystemNotificationSettingChangedEventUseCase get() {
    return newInstance(syncAndDiffUseCaseProvider.get(), eventsAnalyticsProvider.get());
  }

  public static SendSystemNotificationSettingChangedEventUseCase_Factory create(Provider<ISystemNotificationSettingsSyncAndDiffUseCase> syncAndDiffUseCaseProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new SendSystemNotificationSettingChangedEventUseCase_Factory(syncAndDiffUseCaseProvider, eventsAnalyticsProvider);
  }

  /**
   * newInstance takes resolved values in the same order as the constructor.
   */
  public static SendSystemNotificationSettingChangedEventUseCase newInstance(ISystemNotificationSettingsSyncAndDiffUseCase syncAndDiffUseCase, IEventsAnalytics eventsAnalytics) {
    return new SendSystemNotificationSettingChangedEventUseCase(syncAndDiffUseCase, eventsAnalytics);
  }
}
