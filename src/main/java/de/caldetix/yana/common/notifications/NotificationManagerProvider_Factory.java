/*
 * Dagger factory that builds a NotificationManagerProvider from a Context. The get method pulls a
 * Context from the injected provider and passes it to newInstance. The static create and
 * newInstance methods let generated wiring either keep a factory or construct directly.
 */
package de.caldetix.yana.common.notifications;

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
    // The Context provider is queried again on every get, and a new NotificationManagerProvider is
    // returned each time, so this factory does no caching itself.
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerProvider_Factory create(Provider<Context> contextProvider) {
    return new NotificationManagerProvider_Factory(contextProvider);
  }

  public static NotificationManagerProvider newInstance(Context context) {
    return new NotificationManagerProvider(context);
  }
}
