/*
 * Turns an app component on or off at runtime through the PackageManager, addressing it by its
 * class within this context's package. DONT_KILL_APP keeps the running process alive when the
 * component's state changes.
 */
package de.caldetix.yana.common.providers

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.content.pm.PackageManager.DONT_KILL_APP
import javax.inject.Inject

class ServiceEnablerProvider @Inject constructor(
    private val context: Context
) : IServiceEnablerProvider {
    override fun enableService(service: Class<*>, enabled: Boolean) {
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, service),
            if (enabled) COMPONENT_ENABLED_STATE_ENABLED
            else COMPONENT_ENABLED_STATE_DISABLED,
            DONT_KILL_APP)
    }
}
