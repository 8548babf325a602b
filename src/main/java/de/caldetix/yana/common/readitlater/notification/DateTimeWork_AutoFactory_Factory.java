/*
 * Lets Dagger build a DateTimeWork_AutoFactory. get() hands over the work queue manager provider
 * itself rather than a resolved manager. The manager is only fetched when the auto factory's
 * create() runs.
 */
package de.caldetix.yana.common.readitlater.notification;

import dagger.internal.Factory;

import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

public final class DateTimeWork_AutoFactory_Factory implements Factory<DateTimeWork_AutoFactory> {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  public DateTimeWork_AutoFactory_Factory(Provider<IWorkQueueManager> workQueueManagerProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
  }

  @Override
  public DateTimeWork_AutoFactory get() {
    // A null provider is not caught here. The auto factory's constructor check throws for it
    // instead.
    return newInstance(workQueueManagerProvider);
  }

  public static DateTimeWork_AutoFactory_Factory create(
      Provider<IWorkQueueManager> workQueueManagerProvider) {
    return new DateTimeWork_AutoFactory_Factory(workQueueManagerProvider);
  }

  public static DateTimeWork_AutoFactory newInstance(
      Provider<IWorkQueueManager> workQueueManagerProvider) {
    return new DateTimeWork_AutoFactory(workQueueManagerProvider);
  }
}
