package de.caldetix.yana.ui.base

import android.content.ContentResolver
import android.provider.Settings

/**
 * True when the system animator duration scale is set to zero (animations turned off in the
 * developer or accessibility settings).
 */
fun ContentResolver.isObjectAnimatorDisabled(): Boolean =
    Settings.Global.getFloat(this, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
