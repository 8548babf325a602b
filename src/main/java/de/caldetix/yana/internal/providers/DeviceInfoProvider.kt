package de.caldetix.yana.internal.providers

import android.annotation.SuppressLint
import android.telephony.TelephonyManager
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject
import timber.log.Timber

/**
 * Device info provider
 *
 * @param telephonyManager     The telephony manager interface.
 * @param permissionProvider   The permission provider
 */
class DeviceInfoProvider @Inject constructor(
        private val telephonyManager: TelephonyManager,
        private val permissionProvider: IPermissionsProvider) : IDeviceInfoProvider {

    /**
     * The permission is checked at runtime just below.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    /**
     *
     * Responsible for providing device Imei
     * @return Option of string contains Imei
     */
    override fun getImei(): Option<String> = if (isPermissionDenied()) {
        // Without the read phone state permission, no IMEI read is attempted.
        Option.none()
    } else {
        try {
            // A null device id gives none.
            Option.ofObj(telephonyManager.deviceId)
        } catch (e: SecurityException) {
            // The permission can still be revoked between the check and the read, so the exception
            // maps to none instead of crashing.
            Timber.w(e, "Read Phone State permission is denied.")
            Option.none()
        }
    }

    private fun isPermissionDenied() = !with(permissionProvider) {
        isGranted(readPhoneStatePermission)
    }
}
