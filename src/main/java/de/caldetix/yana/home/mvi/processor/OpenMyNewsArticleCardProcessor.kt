/*
 * Turns each my-news card click into a one-time call on the article navigator, using the card
 * model's id and position. The navigator's emissions are dropped, so the stream yields no
 * MainResult.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.interactor.IHomeArticleNavigatorInteractor
import de.caldetix.yana.home.mvi.MainMyNewsClickIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class OpenMyNewsArticleCardProcessor @Inject constructor(
        private val homeArticleNavigatorInteractor: IHomeArticleNavigatorInteractor) : IProcessor<MainResult> {

    /**
     * switchMap disposes the previous navigator stream when a newer click arrives.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
            intentions.ofType(MainMyNewsClickIntention::class.java)
                    .map {
                        it.model
                    }.switchMap { model ->
                        homeArticleNavigatorInteractor.showMyNewsArticleCardOnce(model.id, model.position)
                                .toV2Observable()
                    }.ignoreElements().toObservable()
}
