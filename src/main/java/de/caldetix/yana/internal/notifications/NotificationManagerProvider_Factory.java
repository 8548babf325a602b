/*
 * Supplies NotificationManagerProvider instances for dependency injection, building a new one on
 * each get() from the Context its provider returns.
 */
package de.caldetix.yana.internal.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerProvider_Factory implements Factory<NotificationManagerProvider> {
  private final Provider<Context> contextProvider;

  public NotificationManagerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerProvider get() {
    return new NotificationManagerProvider(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor; the context is not requested until get() is called.
   */
  public static NotificationManagerProvider_Factory create(Provider<Context> contextProvider) {
    return new NotificationManagerProvider_Factory(contextProvider);
  }
}
