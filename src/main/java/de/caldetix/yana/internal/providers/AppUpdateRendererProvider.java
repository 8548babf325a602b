/*
 * Shows an update prompt by inflating the update_new_version layout into the activity's content
 * view on the UI thread. Tapping its button starts the store intent from IAppUpdateIntentProvider,
 * or shows a long error toast when none is found.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import de.caldetix.yana.R;
import de.caldetix.yana.common.providers.interfaces.IAppUpdateIntentProvider;
import de.caldetix.yana.common.providers.interfaces.IAppUpdateRendererProvider;
import de.caldetix.yana.internal.utils.Preconditions;

public class AppUpdateRendererProvider implements IAppUpdateRendererProvider {
    private final IWrapper<Activity> mActivity;
    private final IAppUpdateIntentProvider mAppUpdateIntentProvider;

    public AppUpdateRendererProvider(final IWrapper<Activity> activity, final IAppUpdateIntentProvider appUpdateIntentProvider) {
        Preconditions.checkNotNull(activity, "Activity cannot be null.");
        Preconditions.checkNotNull(appUpdateIntentProvider, "App Update Intent Provider cannot be null.");

        mActivity = activity;
        mAppUpdateIntentProvider = appUpdateIntentProvider;
    }

    @Override
    public void renderView() {
        // A null activity from the wrapper makes renderView do nothing.
        final Activity activity = mActivity.provide();
        if (activity != null) {
            // Inflation and view changes must run on the UI thread, so the work is posted there.
            activity.runOnUiThread(() -> {
                // Every call inflates and adds another copy of the view.
                final View view = activity.getLayoutInflater().inflate(R.layout.update_new_version, null, false);
                view.findViewById(R.id.new_version_update).setOnClickListener(view1 -> {
                    // The intent is resolved at click time, so it reflects the apps installed when
                    // the user taps.
                    mAppUpdateIntentProvider
                            .getIntent()
                            .matchAction(
                                    activity::startActivity,
                                    () -> Toast.makeText(activity.getApplicationContext(), R.string.new_version_update_error_message, Toast.LENGTH_LONG).show());
                });
                ((ViewGroup) activity
                        .getWindow()
                        .getDecorView()
                        .findViewById(android.R.id.content))
                        .addView(view);
            });
        }
    }

    @Override
    public void dispose() {

    }
}
