/*
 * Sets an ImageView's drawable resource, then tints it only when a tint color was supplied.
 */
package de.caldetix.yana.uikit.base.input

import android.widget.ImageView
import de.caldetix.yana.uikit.extension.tint

data class DrawableId(private val id: Int, private val tintColor: Int? = null) : ViewValue<ImageView> {
    override fun applyTo(view: ImageView) {
        view.setImageResource(id)
        tintColor?.let { view.tint(it) }
    }
}
