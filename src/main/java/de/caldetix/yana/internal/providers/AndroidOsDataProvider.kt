/*
 * Reports the device SDK level and the font scale. Both are read once at construction, so later
 * configuration changes are not reflected.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.os.Build

import de.caldetix.yana.internal.providers.interfaces.IAndroidOsDataProvider

import javax.inject.Inject

class AndroidOsDataProvider @Inject constructor(
    context: Context
) : IAndroidOsDataProvider {
    override val versionCode: Int = Build.VERSION.SDK_INT
    override val fontScale: Float = context.resources.configuration.fontScale
}
