/*
 * Shows or hides a companion ad's views around an animation. For modes 0 and 1, the animated view,
 * web view and close button become visible as the animation starts. For any other mode, they
 * become invisible once it ends.
 */
package app.quanorel.ad

import android.animation.Animator
import android.view.View

class CompanionAnimListener : Animator.AnimatorListener {
    val handler: CompanionHandler
    val mode: Int

    constructor(handler: CompanionHandler, mode: Int) {
        this.handler = handler
        this.mode = mode
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0, 1 -> {
                handler.animatedView?.visibility = View.VISIBLE
                handler.webView?.visibility = View.VISIBLE
                handler.closeButton.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Hiding waits for the end, so the views stay on screen while the outgoing animation plays.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0, 1 -> {}
            else -> {
                handler.animatedView?.visibility = View.INVISIBLE
                handler.webView?.visibility = View.INVISIBLE
                handler.closeButton.visibility = View.INVISIBLE
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
