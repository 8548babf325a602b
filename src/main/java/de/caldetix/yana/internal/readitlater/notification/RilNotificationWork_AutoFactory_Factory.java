/*
 * Lets Dagger construct RilNotificationWork_AutoFactory by handing it the stored
 * IShowUnreadRilNotificationUseCase provider unchanged, which defers the use-case lookup until a
 * worker is created.
 */
package de.caldetix.yana.internal.readitlater.notification;

import dagger.internal.Factory;

import de.caldetix.yana.internal.readitlater.IShowUnreadRilNotificationUseCase;

import javax.inject.Provider;

public final class RilNotificationWork_AutoFactory_Factory
    implements Factory<RilNotificationWork_AutoFactory> {
  private final Provider<IShowUnreadRilNotificationUseCase>
      showUnreadRilNotificationUseCaseProvider;

  public RilNotificationWork_AutoFactory_Factory(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    this.showUnreadRilNotificationUseCaseProvider = showUnreadRilNotificationUseCaseProvider;
  }

  @Override
  public RilNotificationWork_AutoFactory get() {
    // Each get returns a new worker factory that shares the same provider. A null provider makes
    // that constructor throw a NullPointerException with index 1.
    return new RilNotificationWork_AutoFactory(showUnreadRilNotificationUseCaseProvider);
  }

  public static RilNotificationWork_AutoFactory_Factory create(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    return new RilNotificationWork_AutoFactory_Factory(showUnreadRilNotificationUseCaseProvider);
  }
}
