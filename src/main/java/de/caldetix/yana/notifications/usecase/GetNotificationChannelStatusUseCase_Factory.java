/*
 * Builds GetNotificationChannelStatusUseCase instances for Dagger's Factory contract by taking one
 * value from each of three injected providers and passing them, in a fixed order, to the use
 * case's constructor. The create method wraps the three providers in a new factory. get resolves
 * them on every call. newInstance is the direct constructor path that get delegates to.
 */
package de.caldetix.yana.notifications.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader;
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
    // Each call asks every provider for a value and builds a new use case. Whether those values
    // are shared instances depends on how the providers were bound, not on this factory.
    return newInstance(systemNotificationsReaderProvider.get(), androidOsDataProvider.get(), notificationProvider.get());
  }

  public static GetNotificationChannelStatusUseCase_Factory create(
      Provider<ISystemNotificationSettingsReader> systemNotificationsReaderProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProvider,
      Provider<INotificationManagerProvider> notificationProvider) {
    return new GetNotificationChannelStatusUseCase_Factory(systemNotificationsReaderProvider, androidOsDataProvider, notificationProvider);
  }

  /**
   * Argument order must match the use case constructor: settings reader, then OS data provider,
   * then notification manager provider.
   */
  public static GetNotificationChannelStatusUseCase newInstance(
      ISystemNotificationSettingsReader systemNotificationsReader,
      IAndroidOsDataProvider androidOsDataProvider,
      INotificationManagerProvider notificationProvider) {
    return new GetNotificationChannelStatusUseCase(systemNotificationsReader, androidOsDataProvider, notificationProvider);
  }
}
