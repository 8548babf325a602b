/*
 * Reveals a feedback extended button either plainly or with a timed sequence. The button is
 * tinted, then extends after a 2000 pause, shrinks 3000 after extending, and its tint fades to
 * transparent 1000 after shrinking.
 */
package de.caldetix.yana.feedback.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import de.caldetix.yana.R
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.uikit.extension.color
import de.caldetix.yana.uikit.extension.pause
import de.caldetix.yana.uikit.extension.tint
import de.caldetix.yana.uikit.extension.tintTo

fun ExtendedFloatingActionButton.show(showMessage: Boolean) {
    setIsVisible(true)
    if (showMessage) {
        showMessageAnimation()
    } else {
        // Without a message, transparent is passed for both colors with a zero duration.
        tintTo(Color.TRANSPARENT, Color.TRANSPARENT, 0)
    }
}

private fun ExtendedFloatingActionButton.showMessageAnimation() {
    val backColor = color(R.color.feedback_background_tint)
    tint(backColor)

    // The end of the extend animation triggers the shrink, and the end of the shrink triggers the
    // fade, so the whole chain starts from the single extend() below.
    addOnExtendAnimationListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            pause(3000) { shrink() }
        }
    })

    addOnShrinkAnimationListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            pause(1000) { tintTo(backColor, Color.TRANSPARENT, 200) }
        }
    })

    pause(2000) { extend() }
}
