/*
 * Notification shown while a screen recording runs. A chronometer counts from the session's start
 * time, and there are save and cancel actions. Tapping or saving broadcasts FINISH_ACTION, while
 * cancelling or swiping it away broadcasts CANCEL_ACTION. Both are package-scoped and caught by
 * this receiver, which hands the intent to recordingSession.stopRecording. The notification is
 * valid only while the session is running.
 */
package com.norvavo.android.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.report.video.RecordingSession;
import com.norvavo.android.util.Utils;

@TargetApi(21)
public class VideoNotification extends BaseNotification {
  private static final String TAG = VideoNotification.class.getSimpleName();
  static final int VIDEO_NOTIFICATION_ID = 64115672;

  /**
   * The two actions share one receiver, and the action string is the only thing that tells save
   * from discard.
   */
  public static final String FINISH_ACTION = TAG + "/FINISH_ACTION";
  public static final String CANCEL_ACTION = VideoNotification.TAG + "/CANCEL_ACTION";

  RecordingSession recordingSession;

  public VideoNotification() {
    DaggerInjector.get().inject(this);
  }

  @Override Notification createNotification() {
    String text = context.getString(R.string.applause_notification_text_stop_video);
    // setWhen together with setUsesChronometer shows the time elapsed since the session's start.
    // The content intent and the save action both finish, while the delete intent and the cancel
    // action both discard.
    return new Notification.Builder(context)
        .setSmallIcon(Utils.getApplicationIconId(context))
        .setContentIntent(getVideoFinishIntent())
        .setContentTitle(appInfo.getFullName())
        .setContentText(text)
        .setTicker(text)
        .setWhen(recordingSession.getWhen())
        .setDeleteIntent(getVideoCancelIntent())
        .setUsesChronometer(true)
        .addAction(R.drawable.applause_video_save_action,
              context.getString(R.string.applause_notification_video_save_action),
              getVideoFinishIntent())
        .addAction(R.drawable.applause_video_cancel_action,
              context.getString(R.string.applause_notification_video_cancel_action),
              getVideoCancelIntent())
        .build();
  }

  PendingIntent getVideoFinishIntent() {
    Intent videoFinishIntent = new Intent(FINISH_ACTION);
    videoFinishIntent.addCategory(context.getPackageName());
    return PendingIntent.getBroadcast(context, 0, videoFinishIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  PendingIntent getVideoCancelIntent() {
    Intent videoCancelIntent = new Intent(CANCEL_ACTION);
    videoCancelIntent.addCategory(context.getPackageName());
    // Request codes 0 and 1 differ between the two PendingIntents. FLAG_UPDATE_CURRENT refreshes
    // the extras of an existing matching PendingIntent instead of keeping stale ones.
    return PendingIntent.getBroadcast(context, 1, videoCancelIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override public void onReceive(Context context, Intent intent) {
    // Both FINISH_ACTION and CANCEL_ACTION arrive here, and the intent is passed through whole, so
    // its action still identifies which one fired.
    recordingSession.stopRecording(intent);
  }

  @Override IntentFilter getIntentFilter() {
    IntentFilter intentFilter = new IntentFilter(FINISH_ACTION);
    intentFilter.addAction(CANCEL_ACTION);
    // The package-name category must match the one added to both intents, or the broadcasts would
    // not reach this receiver.
    intentFilter.addCategory(context.getPackageName());
    return intentFilter;
  }

  @Override boolean isValid() {
    return recordingSession.isRunning();
  }

  @Override int getId() {
    return VIDEO_NOTIFICATION_ID;
  }
}
