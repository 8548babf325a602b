/*
 * Settings screen inside the report dialog. It shows the logged-in user, the current and available
 * app versions, and a checkbox bound to the cellular-upload preference, and it offers tutorial,
 * account switch, update and back actions. Dependencies are injected when inflation finishes;
 * attach() then wires listeners and fills the views from the preferences, auth storage and cached
 * identify response. Tutorial, account switch and update leave the dialog, while back hands
 * control to the dialog's cancel handling.
 */
package com.norvavo.android.dialog.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavo.android.R$id;
import com.norvavo.android.R$string;
import com.norvavo.android.auth.AuthStorage;
import com.norvavo.android.common.AppInfo;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.dialog.tutorial.TutorialDialog;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.network.Network;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.model.Update;
import com.norvavo.android.ui.widget.VersionFooterLayout;
import com.norvavo.android.util.PreferencesStore;

public class SettingsView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	TutorialDialog tutorialDialog;

	PreferencesStore preferencesStore;

	AuthStorage authStorage;

	ApiResponseCache apiResponseCache;

	AppInfo appInfo;

	Configuration configuration;

	ReportDialog reportDialog;

	TextView loggedAsView;
	View loggedAsLabel;
	View updateView;
	View updateBarView;
	TextView updateCurrentVersionView;
	TextView updateAvailableVersionView;
	View tutorialView;
	View accountsView;
	View wifiView;
	View backButton;
	CheckBox wifiCheckBox;
	VersionFooterLayout footerLayout;

	public SettingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		loggedAsView = (TextView) findViewById(R$id.applause_report_settings_login_user);
		loggedAsLabel = findViewById(R$id.applause_report_settings_login_label);
		updateView = findViewById(R$id.applause_report_settings_update);
		updateBarView = findViewById(R$id.applause_report_settings_update_bar);
		updateCurrentVersionView = (TextView) findViewById(R$id.applause_report_settings_current_version);
		updateAvailableVersionView = (TextView) findViewById(R$id.applause_report_settings_available_version);
		backButton = findViewById(R$id.applause_report_settings_back);
		accountsView = findViewById(R$id.applause_report_settings_switch_accounts);
		tutorialView = findViewById(R$id.applause_report_settings_show_tutorial);
		wifiView = findViewById(R$id.applause_report_settings_wifi);
		wifiCheckBox = (CheckBox) findViewById(R$id.applause_report_settings_checkbox);
		footerLayout = (VersionFooterLayout) findViewById(R$id.applause_version_container);

		if (!isInEditMode()) {
			// Skipped in the layout editor, where the injected fields stay null; attach() checks
			// the same flag before using them.
			DaggerInjector.get().inject(this);
		}
	}

	public void attach(ReportDialog reportDialog) {
		this.reportDialog = reportDialog;
		// Listeners are attached before the checkbox is set, so setChecked below also fires
		// onCheckedChanged when it changes the state, writing the same stored value back.
		attachListeners();

		if (!isInEditMode()) {
			wifiCheckBox.setChecked(preferencesStore.uploadViaCellular());

			String userName = authStorage.getUsername();
			// A null or empty name shows the not-logged-in text with the label hidden. The
			// anonymous user string shows its own label text instead of the raw name.
			if (TextUtils.isEmpty(userName)) {
				loggedAsLabel.setVisibility(View.GONE);
				loggedAsView.setText(R$string.applause_settings_not_logged_in_label);
			} else {
				loggedAsLabel.setVisibility(View.VISIBLE);
				if ("anonymous@vendor.example".equals(userName)) {
					loggedAsView.setText(R$string.applause_settings_anonymous_user_label);
				} else {
					loggedAsView.setText(userName);
				}
			}

			updateCurrentVersion();
			Update update = apiResponseCache.getIdentifyResponse().getBootstrap().getUpdate();
			// With no update, both the update row and its bar are hidden, so the row's click
			// listener cannot be reached.
			if (update.hasUpdate()) {
				updateAvailableVersion(update);
			} else {
				updateView.setVisibility(View.GONE);
				updateBarView.setVisibility(View.GONE);
			}

            footerLayout.showOnlySdkVersion();
		}
	}

	void updateCurrentVersion() {
		updateCurrentVersionView.setText(appInfo.getVersion().toString());
	}

	void updateAvailableVersion(Update update) {
		updateAvailableVersionView.setText(update.version.toString());
	}

	void attachListeners() {
		wifiCheckBox.setOnCheckedChangeListener(this);
		updateView.setOnClickListener(this);
		accountsView.setOnClickListener(this);
		tutorialView.setOnClickListener(this);
		wifiView.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == R$id.applause_report_settings_show_tutorial) {
			reportDialog.dismiss();
			tutorialDialog.show();
			return;
		}
		if (id == R$id.applause_report_settings_switch_accounts) {
			reportDialog.dismiss();
			// The login dialog is opened through its settings entry, which is passed the cached
			// identify response.
			DaggerInjector.get().getLoginDialogWrapper().showFromSettings(apiResponseCache.getIdentifyResponse());
			return;
		}
		if (id == R$id.applause_report_settings_wifi) {
			// Tapping the row flips the checkbox, which in turn saves the preference through
			// onCheckedChanged.
			wifiCheckBox.setChecked(!wifiCheckBox.isChecked());
			return;
		}
		if (id == R$id.applause_report_settings_update) {
			Intent update = new Intent(Intent.ACTION_VIEW, Network.getUri(apiResponseCache
					.getIdentifyResponse().getBootstrap().getUpdate().link));
			// The new-task flag lets startActivity run from the injector's context, which need not
			// be an Activity.
			update.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			DaggerInjector.get().getContext().startActivity(update);
			return;
		}
		if (id == R$id.applause_report_settings_back) {
			// Goes through the dialog's cancel handling, which steps the animator back when it is
			// not on its first child.
			reportDialog.onCancelled();
			return;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The checkbox state is stored as uploadViaCellular, the same value attach() reads to set
		// it.
		preferencesStore.setUploadViaCellular(isChecked);
	}

}
