package de.caldetix.yana.internal.utils

import android.content.Context
import android.os.Build
import javax.inject.Inject

/**
 * This class is responsible to provide data from Android OS
 */
class AndroidOsDataProvider @Inject constructor(context: Context) : IAndroidOsDataProvider {

    /**
     * Both values are read once at construction.
     */
    private val versionCode: Int = Build.VERSION.SDK_INT

    /**
     * A later font scale change is not reflected unless a new instance is created.
     */
    private val fontScale: Float = context.resources.configuration.fontScale

    override fun getVersionCode(): Int = versionCode

    override fun getFontScale(): Float = fontScale
}
