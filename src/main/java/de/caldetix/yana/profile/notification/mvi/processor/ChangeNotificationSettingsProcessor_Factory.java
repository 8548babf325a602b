/*
 * Creates ChangeNotificationSettingsProcessor objects for Dagger around an IPreferenceProvider.
 * get() takes a preference provider from the stored Provider and passes it to newInstance, which
 * calls the constructor.
 */
package de.caldetix.yana.profile.notification.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class ChangeNotificationSettingsProcessor_Factory implements Factory<ChangeNotificationSettingsProcessor> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public ChangeNotificationSettingsProcessor_Factory(
      Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChangeNotificationSettingsProcessor get() {
    // The preference provider is fetched per call, so its lifetime follows the binding behind
    // preferencesProvider.
    return newInstance(preferencesProvider.get());
  }

  public static ChangeNotificationSettingsProcessor_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new ChangeNotificationSettingsProcessor_Factory(preferencesProvider);
  }

  /**
   * Bypasses the Provider when an IPreferenceProvider is already available.
   */
  public static ChangeNotificationSettingsProcessor newInstance(
      IPreferenceProvider preferences) {
    return new ChangeNotificationSettingsProcessor(preferences);
  }
}
