/*
 * Turns a component of this app on or off through the PackageManager, naming it by the stored
 * context and the given class.
 */
package de.caldetix.yana.internal.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.providers.interfaces.IServiceEnablerProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class ServiceEnablerProvider implements IServiceEnablerProvider {

    private final Context mContext;

    @Inject
    public ServiceEnablerProvider(@NonNull final Context context) {
        mContext = Preconditions.get(context);
    }

    @Override
    public void enableService(@NonNull final Class serviceClass, final boolean isEnabled) {
        // Enabled by default; false switches to the disabled state, so an explicit state is always
        // written rather than the manifest default.
        int status = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

        if (!isEnabled) {
            status = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }

        final ComponentName componentName = new ComponentName(mContext, serviceClass);

        // DONT_KILL_APP asks the system not to stop the running app process when the setting
        // changes.
        mContext.getPackageManager().setComponentEnabledSetting(
                componentName,
                status,
                PackageManager.DONT_KILL_APP);
    }
}
