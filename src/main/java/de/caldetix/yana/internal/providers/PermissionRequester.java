/*
 * Starts the system runtime-permission request on the activity obtained from the IWrapper.
 * requestPermissions hops to the UI thread via runOnUiThread and then calls request, which issues
 * the request only on Android M and above.
 */
package de.caldetix.yana.internal.providers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class PermissionRequester implements IPermissionsInteractor.IPermissionsRequester {

    /**
     * Request code sent with every request; results come back to the activity's permission-result
     * callback tagged with it.
     */
    final private static int REQUEST_CODE = 911;

    private final IWrapper<Activity> mActivity;

    @Inject
    public PermissionRequester(@NonNull final IWrapper<Activity> activity) {
        Preconditions.checkNotNull(activity, "Activity can't be null");
        mActivity = activity;
    }

    @Override
    @SuppressWarnings("PMD.LambdaCanBeMethodReference")
    public void requestPermissions(@NonNull final String... permissions) {
        Preconditions.checkNotNull(permissions, "permissions cannot be null.");
        mActivity.provide().runOnUiThread(() -> request(permissions));
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressWarnings("NewApi")
    private void request(@NonNull final String... permissions) {
        // On older versions nothing is requested and no result callback follows, since permissions
        // there are granted at install time.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mActivity.provide().requestPermissions(permissions, REQUEST_CODE);
        }
    }
}
