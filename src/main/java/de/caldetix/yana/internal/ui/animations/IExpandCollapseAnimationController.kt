package de.caldetix.yana.internal.ui.animations

import android.view.View

/**
 * Interface for the expand collapse animation behaviour
 */
interface IExpandCollapseAnimationController<in T : View> : IAnimationController {

    /**
     * Overrides inherit the animate default and cannot declare their own.
     */
    fun expand(view: T, animate: Boolean = true)

    fun collapse(view: T, animate: Boolean = true)
}
