/*
 * Implements the leaving animation contract with an animateNow that does nothing.
 */
package de.caldetix.yana.feature.samsung.flingtransition

class NoOpLeavingAnimationHandler: ILeavingAnimationHandler {
    override fun animateNow() {
        // Do nothing
    }
}
