/*
 * Turns teaser and back click intentions into landing click events. Both intention types are
 * merged into one stream, and each one is mapped to its click type and sent through the interactor
 * as a side effect. The returned observable emits no results, only completion or error.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.BackClickIntention
import de.caldetix.yana.article.mvi.TeaserClickIntention
import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor
import de.caldetix.yana.article.mvi.interactors.ILandingEventsInteractor.Click
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Observe teaser and back click intentions.
 * Send click event for the respective elements, notifying of which of the clicks took place.
 */
class SendLandingTeaserClickedEventProcessor @Inject constructor (
    private val event: ILandingEventsInteractor
): IProcessor<ArticleResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> {
        val clickIntentions: Observable<Any> = Observable.merge(
                intentions.ofType(TeaserClickIntention::class.java),
                intentions.ofType(BackClickIntention::class.java)
        )

        // flatMapCompletable runs one send per click without cancelling earlier sends. If a send
        // throws, the error ends the whole stream.
        return clickIntentions
                .flatMapCompletable { Completable.fromAction { event.teaserClicked(clickType(it)) } }
                .toObservable()
    }

    /**
     * Only the two merged intention types reach this mapping, so the merged stream never hits the
     * exception branch.
     */
    private fun clickType(o: Any): Click =
            when (o) {
                is TeaserClickIntention -> Click.Teaser
                is BackClickIntention -> Click.Back
                else -> throw IllegalArgumentException("Intention $o not associated to click type")
            }
}
