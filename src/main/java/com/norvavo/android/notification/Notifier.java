/*
 * Facade over the three notification objects, all injected in the constructor; each method
 * forwards to one show, hide or progress update.
 */
package com.norvavo.android.notification;

import com.norvavo.android.inject.DaggerInjector;

public class Notifier {
  ReportNotification reportNotification;
  VideoNotification videoNotification;
  UploadNotification uploadNotification;

  public Notifier() {
    DaggerInjector.get().inject(this);
  }

  public void clearNotifications() {
    // Only report and upload are cleared; the video notification is left as it is.
    reportNotification.hide();
    uploadNotification.hide();
  }

  public void showReportNotification() {
    reportNotification.show();
  }

  public void showVideoNotification() {
    videoNotification.show();
  }

  public void cancelVideoNotification() {
    videoNotification.hide();
  }

  public void showUploadNotification() {
    uploadNotification.show();
  }

  public void cancelUploadNotification() {
    uploadNotification.hide();
  }

  public void updateUploadNotificationProgress(int uploadedSize, int totalFileSize) {
    // Once progress reaches 100 percent, UploadNotification hides itself and resets its sizes.
    uploadNotification.setProgress(uploadedSize, totalFileSize);
  }
}
