/*
 * Divides a pixel count by display density and truncates, e.g. 300 px at density 3.0 gives 100;
 * the property uses system metrics.
 */
@file:JvmName("NumberExtensionKt")

package de.caldetix.yana.uikit.extension

import android.content.res.Resources
import android.util.DisplayMetrics

fun Int.dp(scaleDensity: Float): Int {
    return (this / scaleDensity).toInt()
}

fun Int.dp(metrics: DisplayMetrics): Int {
    return dp(metrics.density)
}

val Int.dp: Int
    get() {
        val metrics = Resources.getSystem().displayMetrics
        return dp(metrics)
    }
