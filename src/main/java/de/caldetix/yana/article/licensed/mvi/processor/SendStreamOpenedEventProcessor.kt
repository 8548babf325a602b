/*
 * Turns each topic click intention on a licensed article into a deep dive stream-opened event,
 * producing no state results of its own.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedTagClickIntention
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Tracks a topic click as a deep dive event.
 */
class SendStreamOpenedEventProcessor
@Inject
constructor(private val events: IDeepDiveEventsInteractor) : IProcessor<ArticleLicensedResult> {

    // Every click intention sends one event; the returned observable emits nothing and only
    // carries completion or errors.
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleLicensedResult> = intentions
            .ofType(ArticleLicensedTagClickIntention::class.java)
            .flatMapCompletable { clickIntent ->
                Completable.fromAction {
                    // The call runs only when the Completable is subscribed, passing a fixed
                    // source label with the clicked story's type.
                    events.sendDeepDiveStreamOpened(clickIntent.article,
                            clickIntent.exploreStoryModel.type,
                            "lsr_article_related_topics")
                }
            }
            .toObservable<ArticleLicensedResult>()
}
