/*
 * Opens the interests screen on every well-done item click and produces no results.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.MainWellDoneItemClickedIntention
import de.caldetix.yana.internal.providers.IScreenNavigation
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class OpenInterestsViewProcessor @Inject constructor(private val screenNavigation: IScreenNavigation): IProcessor<MainResult> {

    /**
     * openInterests runs as a side effect inside map; ignoreElements drops its return value, so
     * only completion or an error reaches subscribers.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainWellDoneItemClickedIntention::class.java)
            .map { screenNavigation.openInterests() }
            .ignoreElements()
            .toObservable()
}
