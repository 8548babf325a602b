/*
 * Builds NotificationIntents from a context provider. get resolves that provider and calls
 * newInstance, so each call yields a new object. The static create and newInstance let callers
 * build the factory or the object directly.
 */
package de.caldetix.yana.internal.notifications;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationIntents_Factory implements Factory<NotificationIntents> {
  private final Provider<Context> contextProvider;

  public NotificationIntents_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationIntents get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationIntents_Factory create(Provider<Context> contextProvider) {
    return new NotificationIntents_Factory(contextProvider);
  }

  public static NotificationIntents newInstance(Context context) {
    return new NotificationIntents(context);
  }
}
