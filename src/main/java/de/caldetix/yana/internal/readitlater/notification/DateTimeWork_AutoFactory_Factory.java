/*
 * Lets Dagger build DateTimeWork_AutoFactory by passing it the work queue manager provider itself
 * rather than a resolved manager, so the manager is only looked up when a worker is created.
 */
package de.caldetix.yana.internal.readitlater.notification;

import dagger.internal.Factory;

import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

public final class DateTimeWork_AutoFactory_Factory
    implements Factory<DateTimeWork_AutoFactory> {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  public DateTimeWork_AutoFactory_Factory(
      Provider<IWorkQueueManager> workQueueManagerProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
  }

  @Override
  public DateTimeWork_AutoFactory get() {
    // Makes a new worker factory on each call. Its constructor throws if the stored provider is
    // null.
    return new DateTimeWork_AutoFactory(workQueueManagerProvider);
  }

  public static DateTimeWork_AutoFactory_Factory create(
      Provider<IWorkQueueManager> workQueueManagerProvider) {
    return new DateTimeWork_AutoFactory_Factory(workQueueManagerProvider);
  }
}
