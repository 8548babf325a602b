/*
 * Answers permission checks through the Context: on API 23 and above it asks checkSelfPermission,
 * and below that it reports every permission as granted, since older platforms grant permissions
 * at install time.
 */
package de.caldetix.yana.internal.providers;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

/**
 * Provider which provides information about permissions.
 */
public final class PermissionProvider implements IPermissionsProvider {

    private final Context mContext;

    /**
     * Initializes an instance of PermissionProvider.
     * @param context The android context, must not be null.
     */
    @Inject
    public PermissionProvider(final Context context) {
        Preconditions.checkNotNull(context, "Context can't be null");
        mContext = Preconditions.get(context);
    }

    @Override
    public boolean isGranted(final String permission) {
        // Defaults to true so that devices below API 23 (M), where the runtime check is skipped,
        // report the permission as granted; on those devices the permission argument never reaches
        // Preconditions.get.
        boolean isGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isGranted = isGrantedForRuntimePermissions(Preconditions.get(permission));
        }
        return isGranted;
    }

    @TargetApi(23)
    private boolean isGrantedForRuntimePermissions(final String permission) {
        return mContext
                .checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String getReadPhoneStatePermission() {
        return Manifest.permission.READ_PHONE_STATE;
    }

}
