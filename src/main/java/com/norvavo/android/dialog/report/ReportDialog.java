/*
 * Report dialog whose animator holds the main report view and the settings view. Both are looked
 * up and attached in show(), so the other methods need show() to have run first. Cancelling from a
 * later child steps the animator back, while cancelling on the first child closes the dialog.
 */
package com.norvavo.android.dialog.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ViewAnimator;

import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;
import com.norvavo.android.dialog.ApplauseDialog;
import com.norvavo.android.dialog.BundleWrapper;

@SuppressLint("ViewConstructor")
public class ReportDialog extends ApplauseDialog {

	ReportView reportView;
	SettingsView settingsView;
	ViewAnimator viewAnimator;

	public ReportDialog(Context context) {
		super(context, R$layout.applause_report_container);
	}

	@Override
	public void show() {
		super.show();
		reportView = (ReportView) findViewById(R$id.applause_report_main_container);
		settingsView = (SettingsView) findViewById(R$id.applause_report_settings_container);
		viewAnimator = (ViewAnimator) findViewById(R$id.applause_report_animator);
		attachChildren();
	}

	void attachChildren() {
		reportView.attach(this);
		settingsView.attach(this);
		// Turned off here so the first view appears without animation; showSettings turns it on
		// before moving to the next child.
		viewAnimator.setAnimateFirstView(false);
	}

	@Override
	protected int getVerticalMargin() {
		return 0;
	}

	@Override
	protected int getHorizontalMargin() {
		return 0;
	}

	public void showSettings() {
		viewAnimator.setAnimateFirstView(true);
		viewAnimator.showNext();
	}

	@Override
	public void onCancelled() {
		// With the animator on child 1, cancel returns to child 0, and a second cancel then
		// dismisses.
		if (viewAnimator.getDisplayedChild() == 0) {
			dismiss();
		} else {
			viewAnimator.showPrevious();
		}
	}

	@Override
	public BundleWrapper saveState() {
		BundleWrapper state = super.saveState();
		state.putInt("DISPLAYED_CHILD", viewAnimator.getDisplayedChild());
		return state;
	}

	@Override
	public void restoreState(BundleWrapper savedState) {
		// Reads the index that saveState stored under the same key, before the base state is
		// restored.
		viewAnimator.setDisplayedChild(savedState.getInt("DISPLAYED_CHILD"));
		super.restoreState(savedState);
	}

}
