/*
 * Builds NotificationInstrumentation directly through its constructor, without a module method,
 * from an INotificationsAndroidProvider and ISchedulers fetched on each get() call. newInstance
 * lets callers build one from instances they already hold. Unlike the module-backed factories,
 * there is no null check on the result, because a constructor cannot return null.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;

import javax.inject.Provider;

public final class NotificationInstrumentation_Factory implements Factory<NotificationInstrumentation> {
  private final Provider<INotificationsAndroidProvider> notificationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public NotificationInstrumentation_Factory(
      Provider<INotificationsAndroidProvider> notificationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.notificationProvider = notificationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationInstrumentation get() {
    // A new NotificationInstrumentation is created on every call, because this factory applies no
    // scoping.
    return newInstance(notificationProvider.get(), schedulersProvider.get());
  }

  public static NotificationInstrumentation_Factory create(
      Provider<INotificationsAndroidProvider> notificationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new NotificationInstrumentation_Factory(notificationProvider, schedulersProvider);
  }

  public static NotificationInstrumentation newInstance(INotificationsAndroidProvider notification,
      ISchedulers schedulers) {
    return new NotificationInstrumentation(notification, schedulers);
  }
}
