/*
 * Sets a Button's text from a string resource id.
 */
package de.caldetix.yana.uikit.base.input

import android.widget.Button

data class ButtonStringId(private val id: Int) : ViewValue<Button> {
    override fun applyTo(view: Button) {
        view.setText(id)
    }
}
