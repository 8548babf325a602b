/*
 * Extension functions that set up an activity's system bars. The navigation bar gets an opaque
 * fixed color, with dark icons on API 26 and later. The status bar gets a chosen color, either set
 * at once or faded over half a second, plus light or dark icons. Each call first clears the
 * translucent flag and asks the window to draw bar backgrounds, which the bar color setters need
 * in order to take effect. No work is done when the activity has no window.
 */
package de.caldetix.yana.ui.base

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

/**
 * Opaque navigation bar with a light background,
 * and dark navigation icons from API 26 on.
 */
@Suppress("MagicNumber")
fun Activity.lightNavigationBar() = window?.apply {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    navigationBarColor =
        ResourcesCompat.getColor(resources, R.color.alabaster, theme)
}

fun Activity.darkStatusBar(colorRes: Int, animate: Boolean = false) =
    statusBar(this, false, colorRes, animate)

fun Activity.lightStatusBar(colorRes: Int, animate: Boolean = false) =
    statusBar(this, true, colorRes, animate)

@Suppress("MagicNumber")
private fun statusBar(
    activity: Activity,
    isLight: Boolean,
    colorRes: Int,
    animate: Boolean
) = activity.window?.apply {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    if (animate) {
        animateStatusBarColor(activity, colorRes)
    } else {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    if (isLight) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        // Masking with the inverted flag removes only the light-status bit and leaves the other
        // visibility flags as they were.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

private fun animateStatusBarColor(activity: Activity, colorRes: Int) {
    // Starts from the current status bar color, so a repeated call blends from wherever the
    // previous animation left the bar.
    val colorFrom = activity.window.statusBarColor
    val colorTo = ContextCompat.getColor(activity, colorRes)
    val colorAnimation = ValueAnimator.ofFloat(0f, 1f)
    colorAnimation.addUpdateListener {
        activity.window.statusBarColor =
            ColorUtils.blendARGB(colorFrom, colorTo, it.animatedFraction)
    }
    colorAnimation.duration = 500
    colorAnimation.start()
}
