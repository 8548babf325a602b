/*
 * Builds RilNotificationWork objects from a provider of IShowUnreadRilNotificationUseCase. Unlike
 * the other factories here, it does not implement Dagger's Factory;
 * RilNotificationWorkFactory_Impl calls its get() as a delegate.
 */
package de.caldetix.yana.common.readitlater;

import javax.inject.Provider;

public final class RilNotificationWork_Factory {
  private final Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider;

  public RilNotificationWork_Factory(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    this.showUnreadRilNotificationUseCaseProvider = showUnreadRilNotificationUseCaseProvider;
  }

  /**
   * Resolves the use case on each call, so every worker gets whatever instance the provider
   * supplies at that moment.
   */
  public RilNotificationWork get() {
    return newInstance(showUnreadRilNotificationUseCaseProvider.get());
  }

  public static RilNotificationWork_Factory create(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    return new RilNotificationWork_Factory(showUnreadRilNotificationUseCaseProvider);
  }

  /**
   * Builds a worker directly from a use case the caller already holds.
   */
  public static RilNotificationWork newInstance(
      IShowUnreadRilNotificationUseCase showUnreadRilNotificationUseCase) {
    return new RilNotificationWork(showUnreadRilNotificationUseCase);
  }
}
