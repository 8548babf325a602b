/*
 * Tablet status comes from a boolean resource through the resource provider; the three SDK checks
 * compare the running API level with fixed Android version codes.
 */
package de.caldetix.yana.internal.providers

import android.os.Build

import de.caldetix.yana.R

import javax.inject.Inject

class DeviceCapabilitiesProvider @Inject constructor(private val resourceProvider: IResourceProvider)
    : IDeviceCapabilitiesProvider {

    override fun isTablet() = resourceProvider.getBoolean(R.bool.is_tablet)

    /**
     * The check is inclusive: a device on API 24 itself answers true.
     */
    override fun isSdkVersionEqualOrHigherThanNougat24() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    override fun isSdkVersionEqualOrHigherThanPie28() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    override fun isSdkVersionEqualOrHigherThanTiramisu33() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
