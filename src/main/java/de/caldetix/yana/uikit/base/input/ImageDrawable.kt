/*
 * Wraps a drawable as a view value, so that calling applyTo puts it into an ImageView.
 */
package de.caldetix.yana.uikit.base.input

import android.graphics.drawable.Drawable
import android.widget.ImageView

data class ImageDrawable(val drawable: Drawable) : ViewValue<ImageView> {
    override fun applyTo(view: ImageView) {
        view.setImageDrawable(drawable)
    }
}
