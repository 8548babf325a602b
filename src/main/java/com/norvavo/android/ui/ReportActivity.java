/*
 * Base activity for report screens. Subclasses supply the theme, layout, title, attachment model
 * and send action, and this class runs the shared lifecycle and menu around them. onCreate applies
 * the theme, then stops early if dependency injection is not ready. Menu actions and activity
 * results go to a new AddAttachmentOperationsImpl on each call, so nothing carries over between
 * those calls. Discarding the report or pressing back clears the model and evicts the bitmap cache
 * before the activity closes.
 */
package com.norvavo.android.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.AbstractAttachmentModel;
import com.norvavo.android.ui.operations.AddAttachmentOperations;
import com.norvavo.android.ui.operations.AddAttachmentOperationsImpl;
import com.norvavo.android.ui.util.SmallBitmapCache;

/**
 * Controller class for activities that hold the report view.
 */
public abstract class ReportActivity extends Activity implements View.OnFocusChangeListener {

	/**
	 * Evicted in clearReport together with clearing the model, so cached thumbnails do not outlive
	 * a discarded report.
	 */
	SmallBitmapCache bitmapCache;

	/** Add attachment menu item. */
	protected MenuItem addAttachmentItem = null;

	/**
	 * Start a new activity.
	 *
	 * @param applicationContext {@link android.content.Context} used to start new activity
	 * @param activityClass activity to start
	 */
	protected static void startActivity(Context applicationContext, Class<? extends Activity> activityClass) {
		// Delegates with an empty Bundle, so putExtras adds no extras.
		startActivity(applicationContext, activityClass, new Bundle());
	}

	protected static void startActivity(Context applicationContext, Class<? extends Activity> activityClass, Bundle extras) {
		Intent intent = new Intent(applicationContext, activityClass);
		// NEW_TASK is required when starting an activity from a non-Activity context such as the
		// application context. SINGLE_TOP reuses an instance already at the top instead of
		// stacking a copy. NO_ANIMATION suppresses the transition.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtras(extras);

		try {
			applicationContext.startActivity(intent);
		} catch (ActivityNotFoundException exception) {
			String message = applicationContext.getString(R.string.applause_wrong_manifest, activityClass.getSimpleName());
			LibLog.log(message);
			Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns AbstractAttachmentModel associated with this view.
	 */
	public abstract AbstractAttachmentModel getModel();

	/** Returns theme identifier. */
	abstract int getThemeId();

	/** Returns layout identifier. */
	abstract int getLayoutId();

	/** Returns title identifier. */
	abstract int getTitleId();

	/** Invoked when user selects send report option. */
	abstract void sendReport();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate and setContentView so the theme applies to the window and
		// the inflated views.
		setTheme(getThemeId());
		super.onCreate(savedInstanceState);
		if (!DaggerInjector.isReady()) { // Dependency injection is not available, there's no point in showing the report form
			// Returning before setContentView means no layout is inflated for a screen that is
			// being closed.
			finish();
			return;
		}
		// setStatusBarColor exists only from API 21, and it takes effect only when the window
		// draws the system bar backgrounds.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.applause_falcon_dark));
		}
		setContentView(getLayoutId());
		setTitle(getTitleId());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forces onCreateOptionsMenu to run again, so the attach item's visibility matches the
		// model's current attachment count after returning from another screen.
		invalidateOptionsMenu();
	}

	/**
	 * Retrieve AddAttachmentOperations instance.
	 * @return instance.
	 */
	public AddAttachmentOperations getOperations() {
		// Returns a new instance on every call, so start and result handling share no fields. Only
		// the request code ties them together.
		return new AddAttachmentOperationsImpl(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem itemSelected) {
		if (itemSelected.getItemId() == R.id.applause_attach_file) {
			getOperations().onAddButtonClicked();
			return true;
		}
		if (itemSelected.getItemId() == R.id.applause_send_report) {
			sendReport();
			return true;
		}
		if (itemSelected.getItemId() == R.id.applause_discard_report) {
			// The model and cache are cleared before finish, so the discarded content is gone even
			// if the activity object lingers.
			clearReport();
			finish();
			return true;
		}
		return super.onOptionsItemSelected(itemSelected);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.applause_report_menu, menu);
		// Kept so setAddAttachmentVisibility can toggle it later. It is null if the menu has no
		// such item.
		addAttachmentItem = menu.findItem(R.id.applause_attach_file);
		// The model may be null here, in which case the item keeps its visibility from the menu
		// resource.
		if (getModel() != null) {
			setAddAttachmentVisibility(getModel().isBelowLimit());
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onFocusChange(View focusedView, boolean hasFocus) {
		// Used as a focus listener. When a view loses focus, the soft keyboard tied to that view's
		// window is hidden.
		if (!hasFocus) {
			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		AddAttachmentOperations operations = getOperations();
		operations.processResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Cleared before super, which finishes the activity, so backing out discards the report.
		clearReport();
		super.onBackPressed();
	}

	void clearReport() {
		getModel().clear();
		bitmapCache.evictAll();
	}

	void setAddAttachmentVisibility(boolean visibility) {
		// The item is null until the options menu has been created, so calls made earlier do
		// nothing.
		if (addAttachmentItem != null) {
			addAttachmentItem.setVisible(visibility);
		}
	}
}
