package de.caldetix.yana.uikit.animation

import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.pow

/**
 * A natural interpolator that can be configured with an easing parameter.
 *
 */

class NaturalInterpolator(private val easing: Float) : AccelerateDecelerateInterpolator() {

    /**
     * An easing of 1 gives the plain accelerate-decelerate curve. Inputs 0 and 1 still map to 0
     * and 1.
     */
    override fun getInterpolation(input: Float) =
        super.getInterpolation(input.pow(easing)).pow(1 / easing)

}
