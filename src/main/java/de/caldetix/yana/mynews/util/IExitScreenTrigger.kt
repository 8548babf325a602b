package de.caldetix.yana.mynews.util

import io.reactivex.Observable

/**
 * Turns a stream of events into a stream that signals leaving the screen.
 */
interface IExitScreenTrigger {

    /**
     * Each Unit emitted on the returned stream signals that the screen should be left.
     */
    operator fun invoke(backButtonClicked: Observable<Any>) : Observable<Unit>
}
