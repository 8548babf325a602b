/*
 * Turns each top-news card click into a one-time call on the article navigator, using the card
 * model's id and position. Nothing from the navigator reaches the result stream, which emits no
 * MainResult.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.interactor.IHomeArticleNavigatorInteractor
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.MainTopNewsClickIntention
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class OpenTopNewsArticleCardProcessor @Inject constructor(
        private val homeArticleNavigatorInteractor: IHomeArticleNavigatorInteractor) : IProcessor<MainResult> {

    /**
     * switchMap drops the previous navigator stream when another click arrives, and ignoreElements
     * discards its items.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
            intentions.ofType(MainTopNewsClickIntention::class.java)
                    .map {
                        it.model
                    }.switchMap { model ->
                        homeArticleNavigatorInteractor.showTopNewsArticleCardOnce(model.id, model.position)
                                .toV2Observable()
                    }.ignoreElements().toObservable()
}
