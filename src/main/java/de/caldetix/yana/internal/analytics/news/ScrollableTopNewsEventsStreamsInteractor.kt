/*
 * Turns list positions that scroll into view into impression events for top news items. Each batch
 * of positions is dropped if it equals the previous batch, and the rest are split into single
 * indexes. An index is kept only if it lies inside the adapter's items and its item is typed NTK
 * or BREAKING; each kept index is paired with its item to build an event. The positionStream
 * argument is ignored, since positions come from the scrollable position interactor, and the read
 * stream never emits.
 */
package de.caldetix.yana.internal.analytics.news

import de.caldetix.yana.common.analytics.ArticleEventInfo
import de.caldetix.yana.common.analytics.ArticleReadEventInfo
import de.caldetix.yana.common.analytics.news.ITopNewsEventsStreamsInteractor
import de.caldetix.yana.common.analytics.news.createArticleEvent
import de.caldetix.yana.internal.interactors.interfaces.IScrollableListPositionInteractor
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.choose

import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Emits top news impression events for list positions entering the screen.
 */
class ScrollableTopNewsEventsStreamsInteractor @Inject constructor(
    private val newsAdapter: INewsAdapter,
    private val scrollableListPositionInteractor: IScrollableListPositionInteractor
) : ITopNewsEventsStreamsInteractor {

    override fun getTopNewsImpressionEventStream(
        positionStream: Observable<Int>
    ): Observable<ArticleEventInfo> = topNewsImpressionEventStream()

    override fun getTopNewsTeaserReadStream(): Observable<ArticleReadEventInfo> = Observable.never()

    private fun topNewsImpressionEventStream(): Observable<ArticleEventInfo> =
        scrollableListPositionInteractor.positionsEnteringScreen
            .distinctUntilChanged()
            .flatMap {
                Flowable.fromIterable(it)
            }
            .filter {
                // The size check runs first, so isTopNews never indexes past the end of the list;
                // with 5 items, index 5 is dropped.
                newsAdapter.items.size > it && isTopNews(it)
            }
            .map {
                newsAdapter.items[it] to it
            }
            .map { createArticleEvent(it) }
            .choose()
            .toObservable()

    private fun isTopNews(it: Int): Boolean {
        // The type is the only test applied; NTK and BREAKING items both count as top news.
        val type = (newsAdapter.items[it]).type()
        return type == Displayable.Type.NTK || type == Displayable.Type.BREAKING
    }
}
