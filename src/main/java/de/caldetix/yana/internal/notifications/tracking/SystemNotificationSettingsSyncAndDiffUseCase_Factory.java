/*
 * Supplies SystemNotificationSettingsSyncAndDiffUseCase objects to a Dagger graph from two
 * Providers, one for an ISystemNotificationSettingsReader and one for an
 * ILastSystemNotificationSettingsStore. get() resolves both and passes them to newInstance, which
 * calls the use case's constructor. Each get() therefore yields a new use case built on whatever
 * the Providers return at that moment.
 */
package de.caldetix.yana.internal.notifications.tracking;

import dagger.internal.Factory;

import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader;

import javax.inject.Provider;

public final class SystemNotificationSettingsSyncAndDiffUseCase_Factory implements Factory<SystemNotificationSettingsSyncAndDiffUseCase> {
  private final Provider<ISystemNotificationSettingsReader> systemNotificationSettingsReaderProvider;

  /**
   * Whether use cases share a store depends only on this Provider; a scoped Provider hands every
   * use case the same store.
   */
  private final Provider<ILastSystemNotificationSettingsStore> lastSystemNotificationSettingsStoreProvider;

  public SystemNotificationSettingsSyncAndDiffUseCase_Factory(Provider<ISystemNotificationSettingsReader> systemNotificationSettingsReaderProvider,
      Provider<ILastSystemNotificationSettingsStore> lastSystemNotificationSettingsStoreProvider) {
    this.systemNotificationSettingsReaderProvider = systemNotificationSettingsReaderProvider;
    this.lastSystemNotificationSettingsStoreProvider = lastSystemNotificationSettingsStoreProvider;
  }

  @Override
  public SystemNotificationSettingsSyncAndDiffUseCase get() {
    // Reader first, then store, in the order of the constructor's parameters.
    return newInstance(systemNotificationSettingsReaderProvider.get(), lastSystemNotificationSettingsStoreProvider.get());
  }

  public static SystemNotificationSettingsSyncAndDiffUseCase_Factory create(Provider<ISystemNotificationSettingsReader> systemNotificationSettingsReaderProvider,
      Provider<ILastSystemNotificationSettingsStore> lastSystemNotificationSettingsStoreProvider) {
    return new SystemNotificationSettingsSyncAndDiffUseCase_Factory(systemNotificationSettingsReaderProvider, lastSystemNotificationSettingsStoreProvider);
  }

  /**
   * Builds a use case from dependencies already in hand, without Providers.
   */
  public static SystemNotificationSettingsSyncAndDiffUseCase newInstance(ISystemNotificationSettingsReader systemNotificationSettingsReader, ILastSystemNotificationSettingsStore lastSystemNotificationSettingsStore) {
    return new SystemNotificationSettingsSyncAndDiffUseCase(systemNotificationSettingsReader, lastSystemNotificationSettingsStore);
  }
}
