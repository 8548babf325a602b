/*
 * Takes visible list ranges pushed through setPositionsOnScreen and gives subscribers the
 * positions that newly came into view at each change.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.interactors.interfaces.IScrollableListPositionInteractor
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import kotlin.ranges.IntRange

class ScrollableListPositionInteractor @Inject constructor() : IScrollableListPositionInteractor {

    private val positionsOnScreen: BehaviorProcessor<IntRange> =
        BehaviorProcessor.create<IntRange>()

    override fun setPositionsOnScreen(positions: IntRange) {
        positionsOnScreen.onNext(positions)
    }

    /**
     * Pairs each new range with the one before it. The EMPTY seed makes the first range count as
     * fully entering, and repeats of the same range are dropped first.
     */
    private val stateChangeOnScreen: Flowable<List<IntRange>> =
        positionsOnScreen
            .distinctUntilChanged()
            .onBackpressureLatest()
            .startWith(IntRange.EMPTY)
            .buffer(2, 1)

    /**
     * Subtracting the old range from the new keeps only the positions not visible before, so 0..4
     * followed by 2..6 gives [5, 6].
     */
    override fun getPositionsEnteringScreen(): Flowable<List<Int>> =
        stateChangeOnScreen
            .map { it[1] - it[0] }
}
