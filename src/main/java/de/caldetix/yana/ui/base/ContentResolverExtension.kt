package de.caldetix.yana.ui.base

import android.content.ContentResolver
import android.provider.Settings

/**
 * True when the animator duration scale of the developer settings is 0 (animations off).
 */
fun ContentResolver.isObjectAnimatorDisabled(): Boolean =
    Settings.Global.getFloat(this, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
