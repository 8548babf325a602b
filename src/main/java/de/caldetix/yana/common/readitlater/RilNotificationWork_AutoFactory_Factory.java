/*
 * Lets Dagger build a RilNotificationWork_AutoFactory. Unlike factories that resolve their
 * dependencies in get(), this one passes the provider itself along. The use case is therefore
 * fetched only later, when the auto factory's create() runs.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RilNotificationWork_AutoFactory_Factory implements Factory<RilNotificationWork_AutoFactory> {
  private final Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider;

  public RilNotificationWork_AutoFactory_Factory(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    this.showUnreadRilNotificationUseCaseProvider = showUnreadRilNotificationUseCaseProvider;
  }

  @Override
  public RilNotificationWork_AutoFactory get() {
    // The provider is not called here. A null provider fails only in the auto factory's
    // constructor check.
    return newInstance(showUnreadRilNotificationUseCaseProvider);
  }

  public static RilNotificationWork_AutoFactory_Factory create(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    return new RilNotificationWork_AutoFactory_Factory(showUnreadRilNotificationUseCaseProvider);
  }

  public static RilNotificationWork_AutoFactory newInstance(
      Provider<IShowUnreadRilNotificationUseCase> showUnreadRilNotificationUseCaseProvider) {
    // Each call returns a new auto factory wrapping the same provider.
    return new RilNotificationWork_AutoFactory(showUnreadRilNotificationUseCaseProvider);
  }
}
