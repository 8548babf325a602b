/*
 * Progress notification for a file upload. setProgress stores the byte counts and re-posts the
 * notification with a percentage; once the percentage reaches 100, it hides and resets the counts.
 * getIntentFilter returns null, so show never registers a receiver.
 */
package com.norvavo.android.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.norvavo.android.R;
import com.norvavo.android.util.Utils;

public class UploadNotification extends BaseNotification {
  static final int UPLOAD_NOTIFICATION_ID= 13371337;
  /**
   * Rebuilt from scratch on every createNotification call.
   */
  Notification.Builder notificationBuilder;
  int totalFileSize;
  int uploadedSize;

  @Override Notification createNotification() {
    int messageId = R.string.applause_notification_upload;
    // For example, 512 of 2048 bytes gives the message followed by " 25%".
    String text = context.getString(messageId) + " " + getProgress() + "%";
    notificationBuilder = new Notification.Builder(context)
        .setSmallIcon(Utils.getApplicationIconId(context))
        .setContentIntent(null)
        .setContentTitle(appInfo.getFullName())
        .setContentText(text)
        .setTicker(text)
        .setProgress(100, getProgress(), false);
    return notificationBuilder.getNotification();
  }

  @Override public void onReceive(Context context, Intent intent) {
    notificationManager.cancel(getId());
  }

  @Override boolean isValid() {
    // Zero progress counts as valid, so a freshly reset upload can be shown again.
    return getProgress() < 100;
  }

  public void setProgress(int uploadedSize, int totalFileSize) {
    this.totalFileSize = totalFileSize;
    this.uploadedSize = uploadedSize;
    // This posts directly through notificationManager, without the foreground check that show
    // applies in attachNotification.
    if (isValid()) {
      Notification notification =  createNotification();
      notificationManager.notify(getId(), notification);
    } else {
      // Reaching 100 percent cancels the notification and zeroes both sizes through the override
      // below.
      hide();
    }
  }

  int getProgress() {
    // A zero total avoids division by zero. Otherwise the result is truncated: 2047 of 2048 gives
    // 99.95, which becomes 99, so only a complete upload reaches 100.
    if (totalFileSize == 0 || uploadedSize == 0) return 0;
    return (int) (((float) uploadedSize) / ((float) totalFileSize) * 100.0f);
  }

  @Override public void hide() {
    super.hide();
    // The counts are reset after cancelling, so getProgress returns 0 and isValid is true again
    // for the next upload.
    totalFileSize = 0;
    uploadedSize = 0;
  }

  @Override int getId() {
    return UPLOAD_NOTIFICATION_ID;
  }

  @Override IntentFilter getIntentFilter() {
    return null;
  }
}
