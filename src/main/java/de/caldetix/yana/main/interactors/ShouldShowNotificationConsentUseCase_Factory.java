/*
 * Supplies ShouldShowNotificationConsentUseCase objects through Dagger's Factory interface. Two
 * Providers, one for the notification manager provider and one for device capabilities, are stored
 * at construction without being called. get() resolves both and hands them to newInstance, which
 * builds a new use case on every call.
 */
package de.caldetix.yana.main.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;

import javax.inject.Provider;

public final class ShouldShowNotificationConsentUseCase_Factory implements Factory<ShouldShowNotificationConsentUseCase> {
  private final Provider<INotificationManagerProvider> notificationManagerProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public ShouldShowNotificationConsentUseCase_Factory(
      Provider<INotificationManagerProvider> notificationManagerProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public ShouldShowNotificationConsentUseCase get() {
    // The two Providers are resolved in argument order, notification manager first; nothing is
    // cached, so every call builds a new use case from freshly requested dependencies.
    return newInstance(notificationManagerProvider.get(), deviceCapabilitiesProvider.get());
  }

  public static ShouldShowNotificationConsentUseCase_Factory create(
      Provider<INotificationManagerProvider> notificationManagerProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new ShouldShowNotificationConsentUseCase_Factory(notificationManagerProvider, deviceCapabilitiesProvider);
  }

  /**
   * Lets callers that already hold both resolved dependencies build the use case directly,
   * skipping the Providers.
   */
  public static ShouldShowNotificationConsentUseCase newInstance(
      INotificationManagerProvider notificationManagerProvider,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
    return new ShouldShowNotificationConsentUseCase(notificationManagerProvider, deviceCapabilitiesProvider);
  }
}
