/*
 * Main report screen with bug, feedback and settings actions. attach() wires clicks to this view
 * and, outside the layout editor, injects dependencies and sets which actions are visible; the
 * injected fields stay null until then. A bug or feedback tap closes the dialog, resets the
 * matching model with a new issue id and starts the report. A settings tap switches the dialog to
 * its settings view.
 */
package com.norvavo.android.dialog.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvavo.android.R$id;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.BugModel;
import com.norvavo.android.model.FeedbackModel;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.model.Update;
import com.norvavo.android.report.ReportInterface;

public class ReportView extends RelativeLayout implements View.OnClickListener {

	ReportInterface reportInterface;

	ApiResponseCache apiResponseCache;
	
	Configuration configuration;

	ReportDialog reportDialog;

	View bugView;
	View feedbackView;
	View settingsView;
	View updateAvailableView;

	public ReportView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bugView = findViewById(R$id.applause_report_dialog_bug);
		feedbackView = findViewById(R$id.applause_report_dialog_feedback);
		settingsView = findViewById(R$id.applause_report_action_settings);
		updateAvailableView = findViewById(R$id.applause_report_action_update_available);
	}

	public void attach(ReportDialog reportDialog) {
		this.reportDialog = reportDialog;
		this.bugView.setOnClickListener(this);
		this.feedbackView.setOnClickListener(this);
		this.settingsView.setOnClickListener(this);

		if (!isInEditMode()) {
			DaggerInjector.get().inject(this);

			Update update = apiResponseCache.getIdentifyResponse().getBootstrap().getUpdate();
			// Only visibility is set here; this view gets no click listener.
			updateAvailableView.setVisibility(update.hasUpdate() ? View.VISIBLE : View.GONE);
			
			// Feedback is hidden when the configuration has withUTest set.
			feedbackView.setVisibility(configuration.withUTest ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public void onClick(final View v) {
		int id = v.getId();

		if (id == R$id.applause_report_action_settings) {
			reportDialog.showSettings();
			return;
		}

		if (id == R$id.applause_report_dialog_bug) {
			// The dialog is dismissed before the bug model is reset and the report starts.
			reportDialog.dismiss();

			/** Prepare BugModel */
			BugModel bug = DaggerInjector.get().getBug();
			// Clearing and then generating a fresh id makes each report start from an empty model
			// rather than the previous report's data.
			bug.clear();
			bug.generateIssueId();

			reportInterface.reportBug();
			return;
		}

		if (id == R$id.applause_report_dialog_feedback) {
			reportDialog.dismiss();

			/** Prepare FeedbackModel */
			FeedbackModel feedback = DaggerInjector.get().getFeedback();
			feedback.clear();
			feedback.generateIssueId();
			
			reportInterface.reportFeedback();
			return;
		}
	}

}
