/*
 * A DefaultItemAnimator with change animations off, so changed items update without cross-fading.
 */
package de.caldetix.yana.internal.ui.views

import androidx.recyclerview.widget.DefaultItemAnimator

internal class ItemAnimator : DefaultItemAnimator() {

    init {
        // Explicitly disable change animations.
        supportsChangeAnimations = false
    }

}
