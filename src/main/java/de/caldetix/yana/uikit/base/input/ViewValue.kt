package de.caldetix.yana.uikit.base.input

import android.view.View

/**
 * Interface to apply some setting to the corresponding view.
 */
interface ViewValue<T : View> {
    /**
     * Each implementation here sets a single property of the given view.
     */
    fun applyTo(view: T)
}
