/*
 * Creates RilNotificationWork workers for the InjectableWorkerFactory contract. Each worker
 * receives an IShowUnreadRilNotificationUseCase obtained fresh from the stored provider at create
 * time.
 */
package de.caldetix.yana.internal.readitlater.notification;

import de.caldetix.yana.internal.readitlater.IShowUnreadRilNotificationUseCase;
import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RilNotificationWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider;

  @Inject
  public RilNotificationWork_AutoFactory(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    this.showUnreadRilNotificationUseCaseProvider = checkNotNull(showUnreadRilNotificationUseCaseProvider, 1);
  }

  @Override
  public RilNotificationWork create() {
    // If the provider yields null, checkNotNull throws with argument index 1 before any worker is
    // built.
    return new RilNotificationWork(checkNotNull(showUnreadRilNotificationUseCaseProvider.get(), 1));
  }

  /**
   * Returns its input when it is non-null, and otherwise throws a NullPointerException whose
   * message ends with the given index.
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
