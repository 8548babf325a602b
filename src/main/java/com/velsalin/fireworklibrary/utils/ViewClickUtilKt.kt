package com.velsalin.fireworklibrary.utils

import android.view.View

/**
 * Replaces any listener already set on this view. Default gap is 1000 ms.
 */
fun View.singleClick(defaultInterval: Int = 1000, onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(defaultInterval) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
