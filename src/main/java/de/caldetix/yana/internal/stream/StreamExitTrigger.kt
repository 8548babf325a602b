/*
 * Turns screen intentions into an exit signal: each StreamPauseIntention or
 * CategoryTabChangedIntention becomes one Unit, and both kinds are merged in arrival order.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.mynews.mvi.CategoryTabChangedIntention
import de.caldetix.yana.stream.mvi.StreamPauseIntention
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Emits whenever the Stream is paused or the category tab is changed.
 */
class StreamExitTrigger @Inject constructor() : IExitScreenTrigger {
    /**
     * ofType drops every other intention type, so no other intention signals an exit.
     */
    override operator fun invoke(intentions: Observable<Any>) =
        Observable.merge(
            intentions.ofType(StreamPauseIntention::class.java),
            intentions.ofType(CategoryTabChangedIntention::class.java))
       .map { Unit }
}
