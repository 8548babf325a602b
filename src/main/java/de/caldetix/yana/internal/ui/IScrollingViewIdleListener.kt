package de.caldetix.yana.internal.ui

import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * An abstraction over the interactions that occur when a scrolling view has become idle.
 */
interface IScrollingViewIdleListener {

    /**
     * Provide a stream of the first visible item positions
     * once the view has become idle.
     *
     * @return a [Flowable] representing a stream of visible [Int] positions.
     */
    fun firstVisibleIdlePosition(): Flowable<Int>

    /**
     * Whenever the view has become idle.
     * Does not provide any position.
     *
     * @return an [Observable] emitting [Unit] when the view has become idle.
     */
    fun waitForIdle(): Observable<Unit>
}
