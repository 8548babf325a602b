/*
 * Dagger Factory that produces SystemNotificationChannelTrackingWork_AutoFactory instances. It
 * passes along the use case Provider itself rather than a resolved value, so the use case is
 * resolved only later, when the AutoFactory creates a work.
 */
package de.caldetix.yana.internal.notifications.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationChannelTrackingWork_AutoFactory_Factory implements Factory<SystemNotificationChannelTrackingWork_AutoFactory> {
  private final Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider;

  public SystemNotificationChannelTrackingWork_AutoFactory_Factory(
      Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider) {
    this.notificationTrackingUseCaseProvider = notificationTrackingUseCaseProvider;
  }

  @Override
  public SystemNotificationChannelTrackingWork_AutoFactory get() {
    // Each get call builds a new AutoFactory and hands the provider over unresolved. No null check
    // happens here; the AutoFactory constructor does it.
    return newInstance(notificationTrackingUseCaseProvider);
  }

  public static SystemNotificationChannelTrackingWork_AutoFactory_Factory create(
      Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider) {
    return new SystemNotificationChannelTrackingWork_AutoFactory_Factory(notificationTrackingUseCaseProvider);
  }

  public static SystemNotificationChannelTrackingWork_AutoFactory newInstance(
      Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider) {
    return new SystemNotificationChannelTrackingWork_AutoFactory(notificationTrackingUseCaseProvider);
  }
}
