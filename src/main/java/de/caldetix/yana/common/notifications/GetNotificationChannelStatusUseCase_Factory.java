/*
 * Builds GetNotificationChannelStatusUseCase for Dagger from three providers: a reader of system
 * notification settings, an Android OS data provider and a notification manager provider. The
 * providers are stored at construction and resolved only inside get(), each once per call. A new
 * use case is therefore created every time get() runs.
 */
package de.caldetix.yana.common.notifications;

import dagger.internal.Factory;

import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;

import javax.inject.Provider;

public final class GetNotificationChannelStatusUseCase_Factory implements Factory<GetNotificationChannelStatusUseCase> {
  private final Provider<ISystemNotificationSettingsReader> systemNotificationsReaderProvider;

  private final Provider<IAndroidOsDataProvider> androidOsDataProvider;

  private final Provider<INotificationManagerProvider> notificationProvider;

  public GetNotificationChannelStatusUseCase_Factory(
      Provider<ISystemNotificationSettingsReader> systemNotificationsReaderProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProvider,
      Provider<INotificationManagerProvider> notificationProvider) {
    this.systemNotificationsReaderProvider = systemNotificationsReaderProvider;
    this.androidOsDataProvider = androidOsDataProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public GetNotificationChannelStatusUseCase get() {
    // Arguments go to newInstance in constructor order: settings reader first, then OS data, then
    // notification manager. A provider that throws stops the ones after it from being asked.
    return newInstance(systemNotificationsReaderProvider.get(), androidOsDataProvider.get(), notificationProvider.get());
  }

  public static GetNotificationChannelStatusUseCase_Factory create(
      Provider<ISystemNotificationSettingsReader> systemNotificationsReaderProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProvider,
      Provider<INotificationManagerProvider> notificationProvider) {
    // Does the same thing as calling the constructor directly.
    return new GetNotificationChannelStatusUseCase_Factory(systemNotificationsReaderProvider, androidOsDataProvider, notificationProvider);
  }

  /**
   * Used when the three dependencies are already at hand, so no providers are involved.
   */
  public static GetNotificationChannelStatusUseCase newInstance(
      ISystemNotificationSettingsReader systemNotificationsReader,
      IAndroidOsDataProvider androidOsDataProvider, INotificationManagerProvider notificationProvider) {
    return new GetNotificationChannelStatusUseCase(systemNotificationsReader, androidOsDataProvider, notificationProvider);
  }
}
