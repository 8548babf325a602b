/*
 * Creates SystemNotificationSettingsTrackingWorkInitializer objects for dependency injection from
 * two Providers, the work queue manager and the scheduling use case. get() resolves both providers
 * and passes their values to newInstance, which calls the constructor.
 */
package de.caldetix.yana.internal.jobs;

import dagger.internal.Factory;

import de.caldetix.yana.internal.notifications.tracking.IScheduleSystemNotificationSettingsTrackingWorkUseCase;
import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

public final class SystemNotificationSettingsTrackingWorkInitializer_Factory implements Factory<SystemNotificationSettingsTrackingWorkInitializer> {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  private final Provider<IScheduleSystemNotificationSettingsTrackingWorkUseCase> useCaseProvider;

  public SystemNotificationSettingsTrackingWorkInitializer_Factory(
      Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IScheduleSystemNotificationSettingsTrackingWorkUseCase> useCaseProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SystemNotificationSettingsTrackingWorkInitializer get() {
    // Both providers are resolved on every call, so each call yields a new initializer object.
    return newInstance(workQueueManagerProvider.get(), useCaseProvider.get());
  }

  public static SystemNotificationSettingsTrackingWorkInitializer_Factory create(
      Provider<IWorkQueueManager> workQueueManagerProvider,
      Provider<IScheduleSystemNotificationSettingsTrackingWorkUseCase> useCaseProvider) {
    // Static wrapper around the constructor for wiring code.
    return new SystemNotificationSettingsTrackingWorkInitializer_Factory(workQueueManagerProvider, useCaseProvider);
  }

  public static SystemNotificationSettingsTrackingWorkInitializer newInstance(
      IWorkQueueManager workQueueManager, IScheduleSystemNotificationSettingsTrackingWorkUseCase useCase) {
    // Builds the initializer directly from already resolved dependencies, bypassing the providers.
    return new SystemNotificationSettingsTrackingWorkInitializer(workQueueManager, useCase);
  }
}
