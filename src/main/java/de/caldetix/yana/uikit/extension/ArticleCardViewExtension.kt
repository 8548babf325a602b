/*
 * Plays a short zoom pulse on an article card and then returns it to rest.
 */
package de.caldetix.yana.uikit.extension

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.organisms.ArticleCardView

fun ArticleCardView.animateZoom() {
    val zoomElevation = resources.getDimension(R.dimen.zoom_card_elevation)
    val defaultElevation = resources.getDimension(R.dimen.default_card_elevation)

    // All six animators start together. The first three grow the card by 8% and raise it from the
    // default to the zoom elevation over 400 ms. The last three reverse this after a 1400 ms start
    // delay, counted from the set's start. The card therefore holds its zoomed state from 400 ms
    // to 1400 ms and is back at rest by 1800 ms.
    val set = AnimatorSet()
    set.playTogether(
        ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.08f).apply {
            duration = 400
        },
        ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.08f).apply {
            duration = 400
        },
        ObjectAnimator.ofFloat(this, "elevation", defaultElevation, zoomElevation).apply {
            duration = 400
        },
        ObjectAnimator.ofFloat(this, "scaleX", 1.08f, 1f).apply {
            duration = 400
            startDelay = 1400
        },
        ObjectAnimator.ofFloat(this, "scaleY", 1.08f, 1f).apply {
            duration = 400
            startDelay = 1400
        },
        ObjectAnimator.ofFloat(this, "elevation", zoomElevation, defaultElevation).apply {
            duration = 400
            startDelay = 1400
        }
    )
    set.start()
}
