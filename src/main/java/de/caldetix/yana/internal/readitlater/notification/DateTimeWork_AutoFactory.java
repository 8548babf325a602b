/*
 * Creates DateTimeWork workers through the InjectableWorkerFactory interface. It holds a provider
 * of the work queue manager and resolves it again on each create call.
 */
package de.caldetix.yana.internal.readitlater.notification;

import de.caldetix.yana.worker.IWorkQueueManager;
import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DateTimeWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  @Inject
  public DateTimeWork_AutoFactory(Provider<IWorkQueueManager> workQueueManagerProvider) {
    this.workQueueManagerProvider = checkNotNull(workQueueManagerProvider, 1);
  }

  @Override
  public DateTimeWork create() {
    return new DateTimeWork(checkNotNull(workQueueManagerProvider.get(), 1));
  }

  /**
   * Throws a NullPointerException naming the argument index when given null, and otherwise returns
   * the value unchanged. It guards both the provider at construction and the manager returned on
   * each create.
   */
  private static <T> T checkNotNull(T provided, int argumentIndex) {
    if (provided == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return provided;
  }
}
