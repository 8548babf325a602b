/*
 * Builds LastSystemNotificationSettingsStore over a preference provider. get reads the stored
 * provider and calls newInstance, which calls the constructor. Repeated calls therefore give
 * separate store objects, each over whatever the provider returns at that call.
 */
package de.caldetix.yana.internal.notifications.tracking;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class LastSystemNotificationSettingsStore_Factory implements Factory<LastSystemNotificationSettingsStore> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public LastSystemNotificationSettingsStore_Factory(Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LastSystemNotificationSettingsStore get() {
    return newInstance(preferencesProvider.get());
  }

  public static LastSystemNotificationSettingsStore_Factory create(Provider<IPreferenceProvider> preferencesProvider) {
    return new LastSystemNotificationSettingsStore_Factory(preferencesProvider);
  }

  public static LastSystemNotificationSettingsStore newInstance(IPreferenceProvider preferences) {
    return new LastSystemNotificationSettingsStore(preferences);
  }
}
