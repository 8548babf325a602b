/*
 * Supplies SystemNotificationSettingsReader objects to a Dagger graph. get() pulls a
 * notification-manager provider and an OS-data provider from the two stored Providers and hands
 * them to newInstance, which calls the reader's constructor. The factory keeps no state beyond
 * those Providers, and each get() builds a new reader.
 */
package de.caldetix.yana.internal.notifications.tracking;

import dagger.internal.Factory;

import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;

import javax.inject.Provider;

public final class SystemNotificationSettingsReader_Factory implements Factory<SystemNotificationSettingsReader> {
  private final Provider<INotificationManagerProvider> notificationProviderProvider;

  private final Provider<IAndroidOsDataProvider> androidOsDataProviderProvider;

  public SystemNotificationSettingsReader_Factory(Provider<INotificationManagerProvider> notificationProviderProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProviderProvider) {
    this.notificationProviderProvider = notificationProviderProvider;
    this.androidOsDataProviderProvider = androidOsDataProviderProvider;
  }

  @Override
  public SystemNotificationSettingsReader get() {
    // The notification provider is fetched first, matching the constructor's first parameter.
    return newInstance(notificationProviderProvider.get(), androidOsDataProviderProvider.get());
  }

  public static SystemNotificationSettingsReader_Factory create(Provider<INotificationManagerProvider> notificationProviderProvider,
      Provider<IAndroidOsDataProvider> androidOsDataProviderProvider) {
    return new SystemNotificationSettingsReader_Factory(notificationProviderProvider, androidOsDataProviderProvider);
  }

  /**
   * Lets code that already holds both dependencies build a reader without going through Providers.
   */
  public static SystemNotificationSettingsReader newInstance(INotificationManagerProvider notificationProvider, IAndroidOsDataProvider androidOsDataProvider) {
    return new SystemNotificationSettingsReader(notificationProvider, androidOsDataProvider);
  }
}
