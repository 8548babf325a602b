package de.caldetix.yana.internal.providers

import io.reactivex.Single

/**
 * Facts about the apps installed on the device.
 */
interface IPackageProvider {

    fun isPackageInstalled(packageName: String): Single<Boolean>
}
