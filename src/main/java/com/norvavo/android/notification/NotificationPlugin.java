/*
 * Maps plugin lifecycle callbacks onto Notifier. After login finishes or identify fails, it shows
 * the report notification. Showing SDK features shows both report and video, and hiding them
 * clears notifications. When screen recording stops, the report notification is offered again and
 * the video one is cancelled.
 */
package com.norvavo.android.notification;

import android.content.Context;

import com.norvavo.android.Plugin;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.login.LoginResponse;

public class NotificationPlugin extends Plugin.SimplePluginImpl {
  Notifier notifier;

  @Override public void load(Context context) {
    super.load(context);
    // notifier is set only by this injection, so the callbacks below rely on load having run.
    DaggerInjector.get().inject(this);
  }

  @Override public void onIdentifyFailed() {
    super.onIdentifyFailed();
    notifier.showReportNotification();
  }

  @Override public void onLoginFinished(LoginResponse loginResponse) {
    super.onLoginFinished(loginResponse);
    notifier.showReportNotification();
  }

  @Override public void hideSdkFeatures() {
    super.hideSdkFeatures();
    notifier.clearNotifications();
  }

  @Override public void showSdkFeatures() {
    super.showSdkFeatures();
    notifier.showReportNotification();
    notifier.showVideoNotification();
  }

  @Override public void onScreenRecordingStopped() {
    super.onScreenRecordingStopped();
    // ReportNotification refuses to show while a recording is running, so this is the point where
    // it can reappear.
    notifier.showReportNotification();
    notifier.cancelVideoNotification();
  }
}
