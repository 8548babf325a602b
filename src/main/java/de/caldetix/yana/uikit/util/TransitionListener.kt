/*
 * Adapts two lambdas to a transition listener: start runs when the transition starts and end when
 * it ends, while cancel, pause and resume do nothing.
 */
package de.caldetix.yana.uikit.util

import androidx.transition.Transition

class TransitionListener(private val start: () -> Unit, private val end: () -> Unit) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        start()
    }

    override fun onTransitionEnd(transition: Transition) {
        end()
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
