/*
 * Contract for marking a view as blocked, releasing it, and asking whether any view, or a given
 * one, is blocked.
 */
package de.caldetix.yana.internal.ui.views

import android.view.View

interface IBlockedViewInteractor {
    fun blockView(view: View)
    fun unBlockView(view: View)
    fun hasBlockView(): Boolean
    fun isBlockView(view: View?): Boolean
}
