package de.caldetix.yana.common.providers

import android.view.View

/**
 * A layout change of [view]: its new bounds and the bounds it had before.
 */
data class ViewLayoutChangeEvent(
    val view: View,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val oldLeft: Int,
    val oldTop: Int,
    val oldRight: Int,
    val oldBottom: Int
)
