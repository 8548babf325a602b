/*
 * Records the screen to an MP4 file on Lollipop and later and turns the result into an attachment.
 * setResultCodeAndData must be called first with the screen-capture permission result, because
 * startRecording uses it to obtain a MediaProjection. startRecording then configures a
 * MediaRecorder, mirrors the screen into its surface through a virtual display and arms a
 * 60-second timeout. stopRecording is reached from the timeout, from the projection's onStop
 * callback or from a caller's intent. The intent's action decides whether the file is deleted or
 * added to the attachment model, before the bug or feedback screen opens. The running flag makes a
 * second start return false and a second stop return at once.
 */
package com.norvavo.android.report.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.norvavo.android.R$string;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.inject.PluginInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.BaseModel;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.navigation.Toaster;
import com.norvavo.android.notification.VideoNotification;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.ui.controller.ActivityController;
import com.norvavo.android.util.Files;

import java.io.File;
import java.io.IOException;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RecordingSession {
    private static final String TAG = "RecordingSession";

    private final Context context;
    private MediaProjection projection;
    private VirtualDisplay display;
    private Intent data;
    private int resultCode;
    private MediaRecorder recorder;
    private boolean running;
    private long when;
    private String displayName;
    Handler handler;
    File screenRecordingFile;
    ActivityController activityController = new ActivityController();
    Toaster toaster = new Toaster();

    public RecordingSession(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        displayName = context.getString(R$string.applause_video_display_name);
    }

    public void startRecordingTimeout() {
        // Removing any pending timeout before posting a new one keeps a restart from leaving two
        // timeouts queued.
        stopRecordingTimeout();
        // recording stops automatically after 60 seconds
        handler.postDelayed(stopRecordingRunnable, 60000L);
    }

    public void stopRecordingTimeout() {
        handler.removeCallbacks(stopRecordingRunnable);
    }

    /**
     * Builds the same FINISH intent with the show flag as onProjectionStop, so a timed-out
     * recording is kept and the ended toast is shown.
     */
    public Runnable stopRecordingRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(VideoNotification.FINISH_ACTION);
            intent.putExtra(EXTRA_SHOW_NOTIFICATION, true);
            stopRecording(intent);
        }
    };

    public void setResultCodeAndData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public boolean startRecording() {
        BootstrapConfiguration config = DaggerInjector.get().getBootstrapConfiguration();

        LibLog.log(TAG, "Starting screen recording...");

        if (running) {
            LibLog.log(TAG, "Already recording?");
            return false;
        }

        RecordingInfo info = RecordingInfo.getRecordingInfo(context);

        LibLog.log(TAG, "Recording: " + info.width + "x" + info.height + "@" + info.density);

        // MediaRecorder requires this order of calls: source, then output format, then encoder and
        // size, then output file, then prepare. Calling them out of order throws
        // IllegalStateException.
        recorder = new MediaRecorder();
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoFrameRate(30);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(info.width, info.height);
        // The configured value is multiplied by 1000, so 4000 becomes 4 000 000 bits per second.
        recorder.setVideoEncodingBitRate(config.getVideoBitrate() * 1000);

        screenRecordingFile = Files.getRandomVideoFile();
        recorder.setOutputFile(screenRecordingFile.getAbsolutePath());

        try {
            recorder.prepare();
        } catch (IOException e) {
            LibLog.log(TAG, "Unable to prepare MediaRecorder", e);
            return false;
        }

        // The projection is built from the stored resultCode and data. A null result is logged as
        // denied capture: the recorder is released and running stays false.
        projection = DaggerInjector.get().getMediaProjectionManagerWrapper().getMediaProjection(resultCode, data);

        if (projection == null) {
            Log.w(TAG, "User denied access to screen capturing");
            recorder.release();
            return false;
        }

        // The callback runs on the handler and ends the recording as FINISH when the projection is
        // stopped.
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                onProjectionStop();
            }
        }, handler);

        Surface surface = recorder.getSurface();

        display = projection.createVirtualDisplay(displayName,
                info.width,
                info.height,
                info.density,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                surface, null, null);

        // The recorder starts only after the virtual display is feeding its surface.
        recorder.start();

        setRunning(true);

        startRecordingTimeout();

        LibLog.log(TAG, "Screen recording started.");
        return true;
    }

    public void onProjectionStop() {
        Intent intent = new Intent(VideoNotification.FINISH_ACTION);
        intent.putExtra(EXTRA_SHOW_NOTIFICATION, true);
        stopRecording(intent);
    }

    public void stopRecording(Intent intent) {
        LibLog.log(TAG, "Stopping screen recording...");

        // This guard makes repeated stops from the timeout, onStop and callers return immediately.
        if (!isRunning()) {
            return;
        }

        // running is cleared before projection.stop(), which may re-enter stopRecording through
        // onProjectionStop. With running already false, that call returns at the guard.
        setRunning(false);

        stopRecordingTimeout();

        showStopToastIfNeeded(intent);

        // All four cleanup calls share one try, so the first exception is logged and the remaining
        // calls in the block are skipped.
        try {
            projection.stop();
            recorder.stop();
            recorder.release();
            display.release();
        } catch (Exception e) {
            Log.e(TAG, "Error while cleaning up recorder", e);
        }

        // ACTION_CLOSE_SYSTEM_DIALOGS dismisses system dialogs such as the notification shade.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        PluginInjector.get().getManager().onScreenRecordingStopped();

        AbstractAttachmentModel attachment = DaggerInjector.get().getAttachmentModel();

        // CANCEL deletes the file and FINISH adds it as an attachment. Any other action does
        // neither and leaves the file on disk.
        if (VideoNotification.CANCEL_ACTION.equals(intent.getAction())) {
            screenRecordingFile.delete();
            toaster.show(R$string.applause_video_recording_cancelled);
        } else if (VideoNotification.FINISH_ACTION.equals(intent.getAction())) {
            ImageAttachmentModel result = new ImageAttachmentModel();
            result.setScreenshotPath(screenRecordingFile.getAbsolutePath());
            attachment.addAttachment(result);
        }

        // A screen is opened whatever the action: the problem screen for BUG models and the
        // feedback screen otherwise.
        if (attachment.getModelType() == BaseModel.Type.BUG) {
            activityController.startProblemActivity(context);
        } else {
            activityController.startFeedbackActivity(context);
        }

        LibLog.log(TAG, "Screen recording stopped.");
    }

    void showStopToastIfNeeded(Intent intent) {
        // The timeout and projection-stop paths set this extra to true; an intent without it shows
        // no ended toast.
        boolean showToast = intent.getBooleanExtra(EXTRA_SHOW_NOTIFICATION, false);
        if (showToast) {
            toaster.show(R$string.applause_video_recording_ended);
        }
    }

    public long getWhen() {
        return when;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        // when records the time of the last state change, on start and on stop alike.
        this.when = System.currentTimeMillis();
        this.running = running;
    }

    /**
     * The key is prefixed with TAG, giving "RecordingSession/EXTRA_SHOW_NOTIFICATION".
     */
    static final String EXTRA_SHOW_NOTIFICATION = TAG + "/EXTRA_SHOW_NOTIFICATION";
}
