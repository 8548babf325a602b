/*
 * Builds IsPushEnabledUseCase for Dagger from two providers, a notification manager and a channel
 * status use case. Each get() pulls both dependencies and passes them to newInstance, which calls
 * the constructor, so every call yields a new use case.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase;

import javax.inject.Provider;

public final class IsPushEnabledUseCase_Factory implements Factory<IsPushEnabledUseCase> {
  private final Provider<INotificationManagerProvider> notificationManagerProvider;

  private final Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider;

  public IsPushEnabledUseCase_Factory(
      Provider<INotificationManagerProvider> notificationManagerProvider,
      Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelStatusProvider = notificationChannelStatusProvider;
  }

  @Override
  public IsPushEnabledUseCase get() {
    // Arguments keep constructor order, manager first and channel status second; the two
    // parameters have different types, so a swapped order fails to compile.
    return newInstance(notificationManagerProvider.get(), notificationChannelStatusProvider.get());
  }

  /**
   * Does the same as the constructor; neither checks the providers for null.
   */
  public static IsPushEnabledUseCase_Factory create(
      Provider<INotificationManagerProvider> notificationManagerProvider,
      Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider) {
    return new IsPushEnabledUseCase_Factory(notificationManagerProvider,
        notificationChannelStatusProvider);
  }

  public static IsPushEnabledUseCase newInstance(
      INotificationManagerProvider notificationManager,
      IGetNotificationChannelStatusUseCase notificationChannelStatus) {
    return new IsPushEnabledUseCase(notificationManager, notificationChannelStatus);
  }
}
