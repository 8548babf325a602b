package de.caldetix.yana.topnews.ui.view.tablet

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Default item animator without change animations.
 */
class ItemAnimator : DefaultItemAnimator() {

    init {
        // Updated items rebind in place rather than cross-fading two holders.
        supportsChangeAnimations = false
    }

}
