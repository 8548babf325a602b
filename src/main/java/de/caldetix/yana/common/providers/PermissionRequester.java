package de.caldetix.yana.common.providers;

import android.app.Activity;
import android.os.Build;

import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

/**
 * Class to show native permissions dialog.
 */
public final class PermissionRequester implements IPermissionsInteractor.IPermissionsRequester {

    private final IWrapper<Activity> mActivity;

    /*---------- Public methods ------------*/

    /**
     * Constructor for creation of PermissionRequester
     * @param activity the activity where we need to attach.
     */
    @Inject
    public PermissionRequester(final IWrapper<Activity> activity) {
        Preconditions.checkNotNull(activity, "Activity can't be null");
        mActivity = activity;
    }

    @Override
    public void requestPermissions(final String... permissions) {
        Preconditions.checkNotNull(permissions, "permissions cannot be null.");
        // The request runs on the activity's UI thread, so this may be called from any thread. The
        // null check above still happens on the calling thread.
        mActivity.provide().runOnUiThread(() -> {
            request(permissions);
        });
    }

    /* ---------- Private methods ---------- */

    /**
     * Request permissions
     */
    private void request(final String[] permissions) {
        // Below API 23 there is no runtime request and this does nothing. Results arrive in the
        // activity's onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 911 is the request code for permission requests
            mActivity.provide().requestPermissions(
                    permissions,
                    911);
        }
    }
}
