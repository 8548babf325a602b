/*
 * Shifts each index by the transition's indexDelta, read anew on every call; for example, index 3
 * with a delta of -1 becomes 2.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.interactors.interfaces.ICardTransitionInteractor

import rx.functions.Func1

internal class TransitionIndexShift(private val transition: ICardTransitionInteractor.Transition) : Func1<Int, Int> {
    override fun call(integer: Int): Int {
        return integer + transition.indexDelta()
    }
}
