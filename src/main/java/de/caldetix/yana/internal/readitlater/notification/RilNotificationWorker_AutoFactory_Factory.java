/*
 * Supplies RilNotificationWorker_AutoFactory for injection, passing the use-case provider through
 * unchanged so the use case is resolved only when a worker is created.
 */
package de.caldetix.yana.internal.readitlater.notification;

import dagger.internal.Factory;

import de.caldetix.yana.internal.readitlater.IShowUnreadRilNotificationUseCase;

import javax.inject.Provider;

public final class RilNotificationWorker_AutoFactory_Factory implements Factory<RilNotificationWorker_AutoFactory> {
  private final Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider;

  public RilNotificationWorker_AutoFactory_Factory(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    this.showUnreadRilNotificationUseCaseProvider = showUnreadRilNotificationUseCaseProvider;
  }

  @Override
  public RilNotificationWorker_AutoFactory get() {
    // A new factory object is built on each get; the provider is not resolved here, and a null
    // provider is rejected by the constructor with index 1.
    return new RilNotificationWorker_AutoFactory(showUnreadRilNotificationUseCaseProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static RilNotificationWorker_AutoFactory_Factory create(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    return new RilNotificationWorker_AutoFactory_Factory(showUnreadRilNotificationUseCaseProvider);
  }
}
