/*
 * Creates ObserveNotificationSettingsChangesUseCase objects for Dagger around an
 * IPreferenceProvider. get() fetches the preference provider from the stored Provider and passes
 * it to newInstance, which calls the constructor. create() only wraps the Provider.
 */
package de.caldetix.yana.profile.notification.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class ObserveNotificationSettingsChangesUseCase_Factory implements Factory<ObserveNotificationSettingsChangesUseCase> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  public ObserveNotificationSettingsChangesUseCase_Factory(
      Provider<IPreferenceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObserveNotificationSettingsChangesUseCase get() {
    // A new use case is built on each call, and sharing it is up to any scope applied where this
    // factory is used.
    return newInstance(preferencesProvider.get());
  }

  public static ObserveNotificationSettingsChangesUseCase_Factory create(
      Provider<IPreferenceProvider> preferencesProvider) {
    return new ObserveNotificationSettingsChangesUseCase_Factory(preferencesProvider);
  }

  public static ObserveNotificationSettingsChangesUseCase newInstance(
      IPreferenceProvider preferences) {
    return new ObserveNotificationSettingsChangesUseCase(preferences);
  }
}
