/*
 * Holds literal, possibly null text and assigns it to a TextView.
 */
package de.caldetix.yana.uikit.base.input

import android.widget.TextView

data class Text(val text: CharSequence?) : ViewValue<TextView> {
    override fun applyTo(view: TextView) {
        view.text = text
    }
}
