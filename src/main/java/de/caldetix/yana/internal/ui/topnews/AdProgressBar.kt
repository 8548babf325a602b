/*
 * Horizontal, determinate progress bar for ad items. It starts hidden, runs from 0 to 100 and is
 * pinned to the bottom of a FrameLayout parent at full width and 10 px height, drawing a tinted
 * bar over a transparent track and background.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class AdProgressBar(context: Context) : ProgressBar(context,
    null,
    android.R.attr.progressBarStyleHorizontal) {
    init {
        visibility = View.GONE
        isIndeterminate = false
        progressTintList = ColorStateList.valueOf(Color.parseColor("#C4C4C4"))
        progressBackgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
        max = 100
        layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                10).apply {
            gravity = Gravity.BOTTOM
        }
    }
}
