/*
 * Fades views of a ConstraintLayout in or out by cloning its constraints, starting a delayed
 * transition, changing visibility in the clone and applying it back.
 */
@file:JvmName("TopNewsTransitions")

package de.caldetix.yana.internal.ui.views.ntk

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import de.caldetix.yana.uikit.util.TransitionListener

/**
 * Cross-fades the given views of [constrainedLayout]: [hide] becomes invisible, [show] visible.
 */
fun crossFade(
    constrainedLayout: ConstraintLayout,
    hide: IntArray,
    show: IntArray,
    start: () -> Unit = {},
    end: () -> Unit = {}
) {
    val transition = getTransition()
    transition.addListener(TransitionListener(start, end))
    val set = ConstraintSet().apply {
        clone(constrainedLayout)
    }

    // Must come before applyTo so the framework records the starting state; otherwise visibility
    // changes snap without animation.
    TransitionManager.beginDelayedTransition(constrainedLayout, transition)

    show.forEach { set.setVisibility(it, View.VISIBLE) }
    // Runs after the show loop, so an id in both arrays ends invisible.
    hide.forEach { set.setVisibility(it, View.INVISIBLE) }

    set.applyTo(constrainedLayout)
}

private fun getTransition(): Transition =
    TransitionSet().apply {
        // Fade-out and fade-in run at the same time rather than one after the other.
        ordering = TransitionSet.ORDERING_TOGETHER
        addTransition(Fade(Fade.OUT))
        addTransition(Fade(Fade.IN))
    }
