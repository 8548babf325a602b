/*
 * Declares a single call, animateNow, whose effect each implementation decides.
 */
package de.caldetix.yana.feature.samsung.flingtransition

interface ILeavingAnimationHandler {
    fun animateNow()
}
