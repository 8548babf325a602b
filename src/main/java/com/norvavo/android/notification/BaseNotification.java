/*
 * Base for notifications that also act as their own broadcast receivers. show posts the subclass's
 * notification under its id and registers this object for the subclass's intent filter, and hide
 * cancels that id and unregisters. Each subclass supplies the notification, id, filter and a
 * validity check. The fields are filled by DaggerInjector in the constructor.
 */
package com.norvavo.android.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.norvavo.android.common.AppInfo;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.util.Utils;

public abstract class BaseNotification extends BroadcastReceiver {
  AppInfo appInfo;
  Context context;
  protected NotificationManager notificationManager;

  BaseNotification() {
    // Injection must come first, because context is set by it and the next statement reads it to
    // get the notification manager.
    DaggerInjector.get().inject(this);
    notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  abstract Notification createNotification();

  abstract int getId();

  abstract IntentFilter getIntentFilter();

  abstract boolean isValid();

  public void show() {
    attachNotification();
  }

  public void hide() {
    detachNotification();
  }

  void attachNotification() {
    // Nothing is posted or registered while the app is not in the foreground, or while the
    // subclass reports itself invalid.
    if (!DaggerInjector.get().getNavigationCenter().isInForeground()) return;
    if (!isValid()) return;
    Notification notification = createNotification();
    notificationManager.notify(getId(), notification);
    IntentFilter filter = getIntentFilter();
    // A null filter, as UploadNotification returns, means the notification is posted but no
    // receiver is registered.
    if (filter != null) context.registerReceiver(this, filter);
  }

  void detachNotification() {
    // The cancel runs even if attachNotification returned early and nothing was posted.
    notificationManager.cancel(getId());
    Utils.unregisterReceiverSafely(context, this);
  }

  /**
   * The default does nothing; subclasses override it to react to the actions their filter matches.
   */
  @Override public void onReceive(Context context, Intent intent) {
  }
}
