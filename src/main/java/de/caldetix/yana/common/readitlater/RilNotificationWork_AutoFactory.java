/*
 * Creates RilNotificationWork objects as an InjectableWorkerFactory. It holds a provider of the
 * unread-notification use case, not the use case itself. The constructor rejects a null provider.
 * create() fetches a value from that provider on each call and rejects a null result before
 * building the work.
 */
package de.caldetix.yana.common.readitlater;

import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RilNotificationWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider;

  @Inject
  public RilNotificationWork_AutoFactory(
      final Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    this.showUnreadRilNotificationUseCaseProvider = checkNotNull(showUnreadRilNotificationUseCaseProvider, 1);
  }

    @Override
  public RilNotificationWork create() {
        // Fetching here rather than in the constructor means each work object gets whatever the
        // provider supplies at creation time.
        IShowUnreadRilNotificationUseCase showUnreadRilNotificationUseCase = checkNotNull(showUnreadRilNotificationUseCaseProvider.get(), 1);
    return new RilNotificationWork(showUnreadRilNotificationUseCase);
  }

  /**
   * Throws NullPointerException with the argument index in its message. Both call sites pass 1
   * because the use case is the only argument.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
