/*
 * Sets a TextView's text from a string resource id.
 */
package de.caldetix.yana.uikit.base.input

import android.widget.TextView

data class StringId(val id: Int) : ViewValue<TextView> {
    override fun applyTo(view: TextView) {
        view.setText(id)
    }
}
