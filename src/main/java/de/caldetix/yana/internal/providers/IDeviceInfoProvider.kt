package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.utils.option.Option

/**
 * Gives none when the permission is missing or no IMEI can be read.
 */
interface IDeviceInfoProvider {
    /**
     * Responsible for providing device Imei
     * @returns Option of string contains Imei
     */
    fun getImei(): Option<String>
}
