/*
 * Feedback report screen built on ReportActivity, which takes its layout, title and theme ids from
 * here. It checks the feedback model before sending, and each new screenshot replaces any earlier
 * attachment. On send it queues a clone of the model in the session, then clears the live model
 * and closes, so the queued copy is kept apart from the clear.
 */
package com.norvavo.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.FeedbackModel;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.report.ScreenShotCallback;

/**
 * Feedback report Activity.
 */
public class FeedbackActivity extends ReportActivity implements ScreenShotCallback {

    /**
     * Shared feedback model. clearReport, sendReport and screenShotTaken all dereference it, so it
     * must be set before any of them runs.
     */
    FeedbackModel feedback;
    View previewFragment;

    public static void start(Context context) {
        startActivity(context, ActivityWrapper.getFeedbackActivityClass(context));
    }

    @Override
    int getLayoutId() {
        return R.layout.applause_feedback;
    }

    @Override
    int getTitleId() {
        return R.string.applause_feedback_header_title;
    }

    @Override
    int getThemeId() {
        return R.style.applause_feedback_theme;
    }

    @Override
    void clearReport() {
        feedback.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ready injector the screen closes at once and skips injection and the view
        // lookup.
        if (!DaggerInjector.isReady()) {
            finish();
            return;
        }
        DaggerInjector.get().inject(this);

        previewFragment = findViewById(R.id.applause_feedback_preview_fragment);

        if (getIntent().getExtras() == null) {
            Bundle arguments = new Bundle();
        }
    }

    @Override
    void sendReport() {
        // Blocks the send with a toast when the trimmed text is empty or the rating is still zero.
        // For example, text "  " with rating 4 is rejected, and so is "ok" with rating 0.
        if (TextUtils.isEmpty(feedback.getFeedback().trim()) || feedback.getRating() == 0) {
            Toast.makeText(this, R.string.applause_feedback_toast_no_message, Toast.LENGTH_LONG).show();
        } else {
            // Attachments are marked for inclusion only when the preview fragment's view is
            // visible at send time.
            feedback.setIncludeAttachment(previewFragment.getVisibility() == View.VISIBLE);
            // A clone goes to the session because clearReport empties the live model right after.
            DaggerInjector.get().getSession().put((FeedbackModel) feedback.clone());
            LibLog.log("Feedback dispatched " + feedback.getIssueId());
            clearReport();
            finish();
        }
    }

    @Override
    public void screenShotTaken(String filePath) {
        ImageAttachmentModel attachment = new ImageAttachmentModel(filePath);
        // Clearing first keeps one screenshot at most: each new capture replaces the previous
        // attachment.
        feedback.clearAttachments();
        feedback.addAttachment(attachment);
    }

    public AbstractAttachmentModel getModel() {
        return DaggerInjector.get().getFeedback();
    }
}
