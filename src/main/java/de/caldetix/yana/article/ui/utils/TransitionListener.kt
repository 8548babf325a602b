package de.caldetix.yana.article.ui.utils

import androidx.transition.Transition

/**
 * Adapts two lambdas to a transition listener; pause, resume and cancel are ignored, so callers hear only
 * start and end.
 */
class TransitionListener(
    private val start: () -> Unit,
    private val end: () -> Unit
) : Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) {
        end()
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
        start()
    }
}
