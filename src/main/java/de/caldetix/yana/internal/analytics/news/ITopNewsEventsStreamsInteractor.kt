/*
 * Contract that exposes top news impression events, driven by a position stream, and teaser read
 * events as RxJava 2 observables.
 */
package de.caldetix.yana.internal.analytics.news

import de.caldetix.yana.internal.analytics.ArticleEventInfo
import de.caldetix.yana.internal.analytics.ArticleReadEventInfo

import io.reactivex.Observable

interface ITopNewsEventsStreamsInteractor {
    fun getTopNewsImpressionEventStream(positionStream: Observable<Int>): Observable<ArticleEventInfo>
    fun getTopNewsTeaserReadStream(): Observable<ArticleReadEventInfo>
}
