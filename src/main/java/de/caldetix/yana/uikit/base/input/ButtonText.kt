/*
 * Wraps literal Button text, possibly null, and assigns it on apply.
 */
package de.caldetix.yana.uikit.base.input

import android.widget.Button

data class ButtonText(private val text: CharSequence?) : ViewValue<Button> {
    override fun applyTo(view: Button) {
        view.text = text
    }
}
