/*
 * Tags the article landing screen with the analytics service each time an article resume intention
 * arrives, emitting no items, only completion or error.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendScreenViewEventProcessor @Inject constructor(
        private val analytics: IEventsAnalytics
) : IProcessor<Any> {

    override fun processIntentions(intentions: Observable<Any>): Observable<Any> {
        // Every resume tags the screen again, so coming back to it counts as a new screen view.
        return intentions
                .ofType(ArticleResumeIntention::class.java)
                .flatMapCompletable { Completable.fromAction { analytics.tagScreen("ARTICLE LANDING") } }
                .toObservable()
    }
}
