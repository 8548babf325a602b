/*
 * Maps each read-more click intention to a go-back result, after reporting the click through the
 * landing events interactor.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.GoBackResult
import de.caldetix.yana.article.mvi.ReadMoreTnClickIntention
import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class HandleReadMoreTnClickProcessor @Inject constructor(
    private val eventsInteractor: ILandingEventsInteractor
) : IProcessor<ArticleResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions.ofType<ReadMoreTnClickIntention>()
            .flatMap {
                sendEvent().toObservable()
            }

    /**
     * The event call runs on subscription. If it throws, the Single errors instead of emitting
     * GoBackResult, and that error ends the stream returned by processIntentions.
     */
    private fun sendEvent(): Single<ArticleResult> = Completable
        .fromAction { eventsInteractor.readMoreClickEvent() }
        .toSingleDefault(GoBackResult)
}
