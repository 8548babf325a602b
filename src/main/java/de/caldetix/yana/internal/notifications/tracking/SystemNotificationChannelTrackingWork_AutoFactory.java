/*
 * Builds SystemNotificationChannelTrackingWork instances for the worker injection layer. It holds
 * a Provider of the settings-changed use case and asks it for a value on every create call. Both
 * the provider and each value it returns are checked for null before use.
 */
package de.caldetix.yana.internal.notifications.tracking;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SystemNotificationChannelTrackingWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider;

  @Inject
  public SystemNotificationChannelTrackingWork_AutoFactory(
      Provider<ISendSystemNotificationSettingChangedEventUseCase> notificationTrackingUseCaseProvider) {
    this.notificationTrackingUseCaseProvider = checkNotNull(notificationTrackingUseCaseProvider, 1);
  }

  @Override
  public SystemNotificationChannelTrackingWork create() {
    return new SystemNotificationChannelTrackingWork(checkNotNull(notificationTrackingUseCaseProvider.get(), 1));
  }

  /**
   * Fails fast with a NullPointerException that names the argument index. Both call sites pass
   * index 1 because the work takes a single dependency.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
