/*
 * Maps each go-to-first intention in the shared intention stream to the single
 * GoToFirstArticleResult object and ignores every other intention type.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.GoToFirstArticleResult
import de.caldetix.yana.topnews.mvi.TopNewsGoToFirstIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import io.reactivex.Observable
import javax.inject.Inject

class GoToFirstCardProcessor @Inject constructor() : IProcessor<TopNewsResult> {

    /**
     * ofType filters and casts in one step, and no state is kept, so each matching intention
     * yields exactly one result.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsGoToFirstIntention::class.java)
            .map { GoToFirstArticleResult }
}
