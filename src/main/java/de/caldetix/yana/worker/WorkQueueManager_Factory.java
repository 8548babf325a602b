/*
 * Builds a WorkQueueManager on each get() call and hands it a lazy handle to WorkManager, not a
 * resolved instance.
 */
package de.caldetix.yana.worker;

import androidx.work.WorkManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkQueueManager_Factory implements Factory<WorkQueueManager> {
  private final Provider<WorkManager> workManagerProvider;

  public WorkQueueManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WorkQueueManager get() {
    // DoubleCheck.lazy defers workManagerProvider.get() until the manager first calls Lazy.get().
    // It then caches that result, so WorkManager is not obtained at construction time.
    return newInstance(DoubleCheck.lazy(workManagerProvider));
  }

  public static WorkQueueManager_Factory create(Provider<WorkManager> workManagerProvider) {
    return new WorkQueueManager_Factory(workManagerProvider);
  }

  public static WorkQueueManager newInstance(Lazy<WorkManager> workManager) {
    return new WorkQueueManager(workManager);
  }
}
