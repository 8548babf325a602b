/*
 * Sets the dependencies of an existing AddToReadItLaterBroadcastReceiver by writing straight into
 * its fields, one static method per field. The fields must therefore be visible from this package,
 * and the receiver must exist before any method runs. The methods are independent, so they can be
 * called in any order. Calling one again overwrites the field, and none of them checks for null.
 */
package de.caldetix.yana.android.broadcasts;

import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase;
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

public final class AddToReadItLaterBroadcastReceiver_MembersInjector {
  public static void injectMarkedAsReadItLaterUseCase(
      AddToReadItLaterBroadcastReceiver instance,
      IArticleMarkedAsReadItLaterUseCase markedAsReadItLaterUseCase) {
    // This use case and the next one differ in type and in one letter of their names: marked takes
    // IArticleMarkedAsReadItLaterUseCase, and mark takes IReadItLaterClickUseCase.
    instance.markedAsReadItLaterUseCase = markedAsReadItLaterUseCase;
  }

  public static void injectMarkAsReadItLaterUseCase(
      AddToReadItLaterBroadcastReceiver instance,
      IReadItLaterClickUseCase markAsReadItLaterUseCase) {
    instance.markAsReadItLaterUseCase = markAsReadItLaterUseCase;
  }

  public static void injectSchedulers(AddToReadItLaterBroadcastReceiver instance,
      ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectNotificationsManager(AddToReadItLaterBroadcastReceiver instance,
      INotificationManagerProvider notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectToastProvider(AddToReadItLaterBroadcastReceiver instance,
      IToastProvider toastProvider) {
    instance.toastProvider = toastProvider;
  }

  public static void injectResources(AddToReadItLaterBroadcastReceiver instance,
      IResourceProvider resources) {
    instance.resources = resources;
  }
}
