package de.caldetix.yana.uikit.util

import android.view.View

/**
 * Provides bitmap preview for given view.
 */
interface IPreviewProvider {
    /**
     * @param view The given view.
     */
    fun set(view: View)
}
