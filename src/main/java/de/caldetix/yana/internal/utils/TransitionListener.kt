package de.caldetix.yana.internal.utils

import androidx.transition.Transition

/**
 * simplify the listener on start / end of
 * a transition!
 */
class TransitionListener(private val start: () -> Unit,
                         private val end: () -> Unit) : Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) = end()

    /**
     * Pause, resume and cancel are ignored. Only start and end reach the callbacks.
     */
    override fun onTransitionResume(transition: Transition) { /*no-op*/ }

    override fun onTransitionPause(transition: Transition) { /*no-op*/ }

    override fun onTransitionCancel(transition: Transition) { /*no-op*/ }

    override fun onTransitionStart(transition: Transition) = start()

}
