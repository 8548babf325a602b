/*
 * Bug report screen built on ReportActivity, which takes its layout, title and theme ids from
 * here. It sends only once the bug has a title. On send it removes empty performed-action entries,
 * queues a clone of the bug in the session, then clears the report and closes.
 */
package com.norvavo.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.model.BugModel;

/**
 * Bug Report Activity.
 */
public class ProblemActivity extends ReportActivity {

    BugModel bug;

    public static void start(Context context) {
        startActivity(context, ActivityWrapper.getProblemActivityClass(context));
    }

    @Override
    int getLayoutId() {
        return R.layout.applause_problem_new;
    }

    @Override
    int getTitleId() {
        return R.string.applause_problem_header_title;
    }

    @Override
    int getThemeId() {
        return R.style.applause_problem_theme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ready injector the screen closes at once and skips injection.
        if (!DaggerInjector.isReady()) {
            finish();
            return;
        }
        DaggerInjector.get().inject(this);
    }

    @Override
    void sendReport() {
        // A null, empty or whitespace-only title blocks the send with a toast. For example, "  "
        // trims to length 0.
        if (TextUtils.isEmpty(bug.getTitle()) || bug.getTitle().trim().length() == 0) {
            Toast.makeText(this, R.string.applause_problem_toast_no_message, Toast.LENGTH_LONG).show();
        } else {
            // Cleanup runs on the live model before cloning, so the queued copy carries its
            // result.
            bug.cleanupEmptyActionsPerformed();
            DaggerInjector.get().getSession().put((BugModel) bug.clone());
            LibLog.log("Bug dispatched " + bug.getIssueId());
            clearReport();
            finish();
        }
    }

    /**
     * Reads the shared bug model from the injector, not the bug field.
     */
    public AbstractAttachmentModel getModel() {
        return DaggerInjector.get().getBug();
    }
}
