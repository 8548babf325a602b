/*
 * Turns go-to-first-card intentions whose tag is "your_feed" into a go-to-top result and ignores
 * all other intentions.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.GoToFirstCardIntention
import de.caldetix.yana.mynews.mvi.GoToTopResult
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor emitting a go-to-top result for go-to-first-card intentions of the your_feed tab.
 */
class GoToFirstCardProcessor @Inject constructor() :
    IProcessor<MyNewsResult> {

    /**
     * Intentions with any other tag emit nothing, and every matching intention maps to the same
     * GoToTopResult object.
     */
    override fun processIntentions(intentions: Observable<Any>):
        Observable<MyNewsResult> =
        intentions
            .ofType(GoToFirstCardIntention::class.java)
            .filter { it.tag == "your_feed" }
            .map { GoToTopResult }
}
