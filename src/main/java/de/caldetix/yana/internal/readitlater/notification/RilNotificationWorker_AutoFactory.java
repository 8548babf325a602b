/*
 * Creates RilNotificationWorker instances for the worker factory, giving each new worker an
 * IShowUnreadRilNotificationUseCase taken from the stored provider. Null inputs throw a
 * NullPointerException naming the argument's index.
 */
package de.caldetix.yana.internal.readitlater.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import de.caldetix.yana.internal.jobs.InjectableWorkerFactory;
import de.caldetix.yana.internal.readitlater.IShowUnreadRilNotificationUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RilNotificationWorker_AutoFactory extends InjectableWorkerFactory {
  private final Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider;

  @Inject
  public RilNotificationWorker_AutoFactory(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    // Index 1 here counts the constructor argument, separately from the indexes used in create.
    this.showUnreadRilNotificationUseCaseProvider = checkNotNull(showUnreadRilNotificationUseCaseProvider, 1);
  }

  @Override
  public RilNotificationWorker create(Context context, WorkerParameters parameters) {
    // Unlike DateTimeWorker_AutoFactory, which hands over a Lazy, this resolves the use case
    // eagerly on each create call, so a null from the provider fails here with index 3 before the
    // worker exists.
    return new RilNotificationWorker(checkNotNull(context, 1), checkNotNull(parameters, 2), checkNotNull(showUnreadRilNotificationUseCaseProvider.get(), 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
