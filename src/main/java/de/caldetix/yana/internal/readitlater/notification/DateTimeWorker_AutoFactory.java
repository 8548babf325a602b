/*
 * Creates DateTimeWorker instances for the worker factory and rejects null inputs with a
 * NullPointerException that names the argument index. The WorkManager is handed to each worker as
 * a dagger Lazy, so obtaining it is deferred until the worker reads it.
 */
package de.caldetix.yana.internal.readitlater.notification;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import dagger.Lazy;

import de.caldetix.yana.internal.jobs.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DateTimeWorker_AutoFactory extends InjectableWorkerFactory {
  private final Provider<Lazy<WorkManager>> workManagerProvider;

  @Inject
  public DateTimeWorker_AutoFactory(Provider<Lazy<WorkManager>> workManagerProvider) {
    this.workManagerProvider = checkNotNull(workManagerProvider, 1);
  }

  @Override
  public DateTimeWorker create(Context context, WorkerParameters parameters) {
    // Indexes count per call from 1: a null parameters value fails with "Argument index: 2", and a
    // null Lazy from the provider fails with index 3.
    return new DateTimeWorker(checkNotNull(context, 1), checkNotNull(parameters, 2), checkNotNull(workManagerProvider.get(), 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
