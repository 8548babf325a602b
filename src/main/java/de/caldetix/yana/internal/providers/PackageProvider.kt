/*
 * Answers whether another package is installed by asking PackageManager for its PackageInfo. A
 * NameNotFoundException is treated as not installed. The lookup runs only when the returned Single
 * is subscribed, on whatever scheduler the caller picks.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import io.reactivex.Single

import javax.inject.Inject

class PackageProvider @Inject constructor(private val context: Context) : IPackageProvider {

    private val packageManager by lazy { context.packageManager }
    private val packageInfo by lazy { getPackageInfoCompat(context.packageName, 0) }

    override fun isPackageInstalled(packageName: String): Single<Boolean> {
        return Single.fromCallable { doesPackageExist(packageName) }
    }

    /**
     * Any exception other than NameNotFoundException escapes and reaches the subscriber as an
     * error of the Single.
     */
    private fun doesPackageExist(targetPackage: String) = try {
        getPackageInfoCompat(targetPackage, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun getPackageInfoCompat(packageName: String, flags: Int): PackageInfo {
        // API 33 added the PackageInfoFlags overload and deprecated the int form, so the call is
        // chosen by SDK level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
        }
    }
}
