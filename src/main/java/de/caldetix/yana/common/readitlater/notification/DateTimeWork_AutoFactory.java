/*
 * Creates DateTimeWork objects as an InjectableWorkerFactory from a provider of the work queue
 * manager. The constructor rejects a null provider. Each create() call fetches a manager and
 * rejects a null one before building the work.
 */
package de.caldetix.yana.common.readitlater.notification;

import de.caldetix.yana.worker.IWorkQueueManager;
import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DateTimeWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<IWorkQueueManager> workQueueManagerProvider;

  @Inject
  public DateTimeWork_AutoFactory(final Provider<IWorkQueueManager> workQueueManagerProvider) {
    this.workQueueManagerProvider = checkNotNull(workQueueManagerProvider, 1);
  }

    @Override
  public DateTimeWork create() {
        // The manager is taken from the provider per call, not cached, so each work object gets
        // the provider's current result.
        IWorkQueueManager workQueueManager = checkNotNull(workQueueManagerProvider.get(), 1);
    return new DateTimeWork(workQueueManager);
  }

  /**
   * Throws NullPointerException naming argument index 1, the manager, when a reference is null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
