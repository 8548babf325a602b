/*
 * Provides WorkManager for injection. On each get() call it passes the Context from the stored
 * provider to WorkersProvidesModule.providesWorkManager.
 */
package de.caldetix.yana.worker.injection;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkersProvidesModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public WorkersProvidesModule_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(contextProvider.get());
  }

  public static WorkersProvidesModule_ProvidesWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new WorkersProvidesModule_ProvidesWorkManagerFactory(contextProvider);
  }

  public static WorkManager providesWorkManager(Context context) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than injected, so consumers always receive a non-null WorkManager.
    return Preconditions.checkNotNullFromProvides(WorkersProvidesModule.providesWorkManager(context));
  }
}
