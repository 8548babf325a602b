package de.caldetix.yana.common.interactors.interfaces

import io.reactivex.Flowable

/**
 * Callers report the visible range; the Flowable emits the positions that newly enter the screen.
 */
interface IScrollableListPositionInteractor {
    fun setPositionsOnScreen(
        firstPositionToLastPositionOnScreen: IntRange
    )

    fun getPositionsEnteringScreen(): Flowable<List<Int>>
}
