/*
 * A profile result whose reducer hands back the previous state unchanged.
 */
package de.caldetix.yana.profile.mvi

/**
 * EmptyProfileResult
 */
object EmptyProfileResult : ProfileResult() {
    override fun reduceState(prevState: ProfileState): ProfileState = prevState
}
