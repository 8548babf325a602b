/*
 * Thins a RecyclerView scroll stream: deltas are summed per axis, and an event passes only once
 * either running total exceeds the threshold, after which both totals restart from zero.
 */
package de.caldetix.yana.ui.utils

import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent
import io.reactivex.Observable
import kotlin.math.abs

object ScrollEventOptimizer {
    fun Observable<RecyclerViewScrollEvent>.skipEventsUntilAccumulatedScroll(threshold: Int)
        : Observable<RecyclerViewScrollEvent> {

        return map {
                Acc(it.view, it.dx, it.dy)
            }
            .scan { acc, e ->
                var x = acc.x + e.x
                var y = acc.y + e.y
                // The comparison is strict: with threshold 10, dy of 6 then 6 sums to 12 and
                // emits, while 6 then 4 sums to 10 and keeps accumulating.
                val emit = abs(x) > threshold || abs(y) > threshold
                if (emit) {
                    x = 0
                    y = 0
                }
                Acc(acc.view, x, y, emit)
            }
            .filter { it.emit }
            .map {
                RecyclerViewScrollEvent(it.view, it.x, it.y)
            }
    }

    @Suppress("DataClassPrivateConstructor")
    private data class Acc internal constructor (
        val view: RecyclerView,
        val x: Int,
        val y: Int,
        val emit: Boolean = false
    )
}
