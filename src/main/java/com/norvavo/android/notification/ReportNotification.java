/*
 * Notification that, when tapped, broadcasts a package-scoped report action; this receiver catches
 * it and opens the report dialog. It is shown only when notifications are enabled in the
 * configuration, no recording is running and the bootstrap permission allows reporting.
 */
package com.norvavo.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.norvavo.android.R;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.dialog.report.ReportDialogWrapper;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.model.Permission;
import com.norvavo.android.report.video.RecordingSession;
import com.norvavo.android.util.Utils;

public class ReportNotification extends BaseNotification {
  private static final String TAG = ReportNotification.class.getSimpleName();

  /**
   * Fixed id, so a repeated show replaces the same notification and hide cancels it.
   */
  static final int REPORT_PROBLEM_NOTIFICATION_ID = 411567;

  /**
   * The action is the class simple name followed by "/REPORT"; getReportProblemAction and
   * getIntentFilter both use it, so they must agree.
   */
  public static final String PROBLEM_ACTION = TAG + "/REPORT";

  Configuration configuration;
  RecordingSession recordingSession;
  ReportDialogWrapper reportDialogWrapper;

  public ReportNotification() {
    DaggerInjector.get().inject(this);
  }

  @Override Notification createNotification() {
    // With withUTest set, the plain report text is used; otherwise the text that also mentions
    // feedback is used.
    int messageId = configuration.withUTest
        ? R.string.applause_notification_text_report
        : R.string.applause_notification_text_report_with_feedback;
    String text = context.getString(messageId);
    Notification.Builder notificationBuilder = new Notification.Builder(context);
    notificationBuilder.setSmallIcon(Utils.getApplicationIconId(context));
    notificationBuilder.setContentIntent(getReportProblemAction());
    notificationBuilder.setContentTitle(appInfo.getFullName());
    notificationBuilder.setContentText(text);
    notificationBuilder.setTicker(text);
    return notificationBuilder.getNotification();
  }

  PendingIntent getReportProblemAction() {
    Intent reportProblemIntent = new Intent(PROBLEM_ACTION);
    // The package-name category matches the one in getIntentFilter, so the broadcast reaches the
    // receiver registered in attachNotification.
    reportProblemIntent.addCategory(context.getPackageName());
    return PendingIntent.getBroadcast(context, 0, reportProblemIntent, 0);
  }

  @Override public void onReceive(Context context, Intent intent) {
    // Every intent that passes the filter opens the dialog; the intent contents are not inspected.
    reportDialogWrapper.show();
  }

  @Override IntentFilter getIntentFilter() {
    String packageName = context.getPackageName();
    IntentFilter intentFilter = new IntentFilter(PROBLEM_ACTION);
    intentFilter.addCategory(packageName);
    return intentFilter;
  }

  @Override boolean isValid() {
    // The permission is fetched on each call, so it reflects the current bootstrap rather than the
    // state at construction.
    Permission permission = DaggerInjector.get().getBootstrapPermission();
    return configuration.notificationsEnabled
        && !recordingSession.isRunning()
        && permission.canReport();
  }

  @Override int getId() {
    return REPORT_PROBLEM_NOTIFICATION_ID;
  }
}
