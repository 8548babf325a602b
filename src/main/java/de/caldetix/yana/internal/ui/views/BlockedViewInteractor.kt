package de.caldetix.yana.internal.ui.views

import android.view.View

import javax.inject.Inject

/**
 * Use this class to decide which view can be clicked at the moment.
 * Others views should block their clicks.
 */
class BlockedViewInteractor @Inject constructor() : IBlockedViewInteractor {

    private var view: View? = null

    /**
     * Replaces any view blocked before, so only one view is held at a time.
     */
    override fun blockView(view: View) {
        this.view = view
    }

    /**
     * Ignored unless this view is the one currently blocked.
     */
    override fun unBlockView(view: View) {
        if (this.view == view) {
            this.view = null
        }
    }

    override fun hasBlockView() = view != null

    /**
     * When nothing is blocked, this returns true for a null argument.
     */
    override fun isBlockView(view: View?) = this.view == view
}
