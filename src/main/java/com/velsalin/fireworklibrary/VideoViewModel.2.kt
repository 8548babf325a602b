package com.velsalin.fireworklibrary

import android.view.View
import android.widget.TextView
import kotlin.math.floor

// Set viewer count text
fun setCount(view: TextView, count: Int) {
    val context = view.context
    view.text = when {
        count < 1000 -> context.getString(R.string.fw_viewers_count, "%d".format(count))
        count < 1000000 -> context.getString(
            R.string.fw_viewers_count_k,
            (count / 1000f).formatWithoutZero()
        )

        else -> context.getString(
            R.string.fw_viewers_count_m,
            (count / 1000000f).formatWithoutZero()
        )
    }
}

/**
 * Whole values print without a decimal and others with one, so 2000 gives "2" and 1500 gives
 * "1.5".
 */
private fun Float.formatWithoutZero(): String {
    if (this == floor(this)) {
        return "%.0f".format(this)
    } else {
        return "%.1f".format(this)
    }
}

fun isSelected(v: View, selected: Boolean) {
    v.isSelected = selected
}
