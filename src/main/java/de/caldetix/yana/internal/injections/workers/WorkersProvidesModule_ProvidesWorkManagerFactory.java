/*
 * Supplies a WorkManager to the injection graph by calling providesWorkManager on the stored
 * module each time get is called.
 */
package de.caldetix.yana.internal.injections.workers;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkersProvidesModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final WorkersProvidesModule module;

  public WorkersProvidesModule_ProvidesWorkManagerFactory(WorkersProvidesModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    return proxyProvidesWorkManager(module);
  }

  public static WorkersProvidesModule_ProvidesWorkManagerFactory create(
      WorkersProvidesModule module) {
    return new WorkersProvidesModule_ProvidesWorkManagerFactory(module);
  }

  public static WorkManager proxyProvidesWorkManager(WorkersProvidesModule instance) {
    // Dagger's checkNotNull throws NullPointerException with this message if the module returns
    // null, so get never hands out null.
    return Preconditions.checkNotNull(instance.providesWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
