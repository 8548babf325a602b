/*
 * Filters the intention stream down to OpenStreamActivityIntention and, for each one, sends a deep
 * dive stream-opened event for its article and explore story type under a fixed label. The
 * returned Observable never emits items; it only completes or errors.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.OpenStreamActivityIntention
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processor responsible for sending Landing related topics events.
 */
class SendLandingRelatedTopicsEventProcessor
@Inject constructor(private val events: IDeepDiveEventsInteractor) : IProcessor<Any> {
    override fun processIntentions(intentions: Observable<Any>): Observable<Any> =
        intentions.ofType(OpenStreamActivityIntention::class.java)
                .flatMapCompletable { intention ->
                    Completable.fromAction {
                        // Runs inside fromAction, so an exception thrown here becomes an error
                        // that ends the whole stream.
                        events.sendDeepDiveStreamOpened(
                            intention.article,
                            intention.exploreStoryModel.type,
                            "pushed_article_related_topics")
                    }
                }
                .toObservable()
}
