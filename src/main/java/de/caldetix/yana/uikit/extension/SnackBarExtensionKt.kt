/*
 * Snackbar styling helpers that return the same Snackbar for chaining: one sets side margins and a
 * rounded background, the other resizes the message text.
 */
@file:JvmName("SnackBarExtensionKt")

package de.caldetix.yana.uikit.extension

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import de.caldetix.yana.uikit.R

fun Snackbar.setMargins() = this.apply {
    this.view.apply {
        // Assumes the snackbar view sits in a FrameLayout; other layout params make this cast
        // throw.
        this.layoutParams = (this.layoutParams as FrameLayout.LayoutParams).apply {
            this.setMargins(
                this@setMargins.context.resources.getDimensionPixelOffset(R.dimen.snackbar_margin),
                0,
                this@setMargins.context.resources.getDimensionPixelOffset(R.dimen.snackbar_margin),
                0
            )
        }
        this.background =
            this@setMargins.context.resources.getDrawable(R.drawable.snackbar_round_corner, null)
    }
}

/**
 * Sets the size of the message text from a dimension resource.
 */
fun Snackbar.setTextSize(@DimenRes id: Int) = this.apply {
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        ?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(id))
}
