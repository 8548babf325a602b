/*
 * Builds ScheduleSystemNotificationSettingsTrackingWorkUseCase around a work queue manager. The
 * manager provider is kept as a field and resolved on each get, which then calls newInstance, so
 * no use case is cached and each get returns a new one. The static create builds the factory from
 * a provider, while newInstance builds the use case from a manager already in hand.
 */
package de.caldetix.yana.internal.notifications.tracking;

import dagger.internal.Factory;

import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

public final class ScheduleSystemNotificationSettingsTrackingWorkUseCase_Factory implements Factory<ScheduleSystemNotificationSettingsTrackingWorkUseCase> {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  public ScheduleSystemNotificationSettingsTrackingWorkUseCase_Factory(Provider<IWorkQueueManager> workQueueManagerProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
  }

  @Override
  public ScheduleSystemNotificationSettingsTrackingWorkUseCase get() {
    return newInstance(workQueueManagerProvider.get());
  }

  public static ScheduleSystemNotificationSettingsTrackingWorkUseCase_Factory create(Provider<IWorkQueueManager> workQueueManagerProvider) {
    return new ScheduleSystemNotificationSettingsTrackingWorkUseCase_Factory(workQueueManagerProvider);
  }

  public static ScheduleSystemNotificationSettingsTrackingWorkUseCase newInstance(IWorkQueueManager workQueueManager) {
    return new ScheduleSystemNotificationSettingsTrackingWorkUseCase(workQueueManager);
  }
}
