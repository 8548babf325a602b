/*
 * Creates SystemNotificationChannelTrackingWork workers from a provider of the settings-changed
 * event use case. The provider is stored unresolved and read on every get, which passes the use
 * case to newInstance. Each worker is therefore new and gets the use case current at that call.
 */
package de.caldetix.yana.internal.notifications.tracking;

import javax.inject.Provider;

/**
 * Does not implement Factory. SystemNotificationChannelTrackingWorkFactory_Impl calls get on it to
 * create workers.
 */
public final class SystemNotificationChannelTrackingWork_Factory {
  private final Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider;

  public SystemNotificationChannelTrackingWork_Factory(
      Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider) {
    this.notificationTrackingUseCaseProvider = notificationTrackingUseCaseProvider;
  }

  public SystemNotificationChannelTrackingWork get() {
    return newInstance(notificationTrackingUseCaseProvider.get());
  }

  public static SystemNotificationChannelTrackingWork_Factory create(
      Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider) {
    return new SystemNotificationChannelTrackingWork_Factory(notificationTrackingUseCaseProvider);
  }

  /**
   * newInstance constructs a worker directly from a use case already in hand.
   */
  public static SystemNotificationChannelTrackingWork newInstance(
      ISendSystemNotificationSettingChangedEventUseCase notificationTrackingUseCase) {
    return new SystemNotificationChannelTrackingWork(notificationTrackingUseCase);
  }
}
