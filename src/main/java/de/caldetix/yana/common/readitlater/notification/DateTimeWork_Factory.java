/*
 * Builds DateTimeWork instances from a provider of IWorkQueueManager. get() asks the provider for
 * a manager on each call and passes it to newInstance. Callers that already hold a manager can
 * call newInstance directly and skip the provider.
 */
package de.caldetix.yana.common.readitlater.notification;

import de.caldetix.yana.worker.IWorkQueueManager;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DateTimeWork_Factory {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  public DateTimeWork_Factory(Provider<IWorkQueueManager> workQueueManagerProvider) {
    this.workQueueManagerProvider = workQueueManagerProvider;
  }

  public DateTimeWork get() {
    return newInstance(workQueueManagerProvider.get());
  }

  public static DateTimeWork_Factory create(Provider<IWorkQueueManager> workQueueManagerProvider) {
    return new DateTimeWork_Factory(workQueueManagerProvider);
  }

  public static DateTimeWork newInstance(IWorkQueueManager workQueueManager) {
    return new DateTimeWork(workQueueManager);
  }
}
