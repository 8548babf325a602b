package de.caldetix.yana.internal.providers

import android.view.View

/**
 * A layout change of a view: its new and its old bounds.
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
