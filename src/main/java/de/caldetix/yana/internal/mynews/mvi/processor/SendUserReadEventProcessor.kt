/*
 * Tracks my-news teaser read analytics as a side effect and emits no results. The first initial
 * intention passes the interactor two streams: selected displayables with their positions, and the
 * current page. The returned stream completes or fails when that tracking completable does.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.analytics.news.INewsEventsStreamsInteractor
import de.caldetix.yana.common.usecase.SelectedDisplayable
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class SendUserReadEventProcessor @Inject constructor(
    private val newsEventsStreamsInteractor: INewsEventsStreamsInteractor,
    private val homeNavigationProvider: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> = intentions
        .ofType(MyNewsInitialIntention::class.java)
        .take(1)
        .switchMapCompletable {
            // Because of take(1), switchMapCompletable only ever subscribes to one tracking
            // completable.
            newsEventsStreamsInteractor.trackMyNewsTeaserReadStream(
                getSelectedDisplayableStream(intentions),
                homeNavigationProvider.currentPageOnceAndStreamV2.toObservable()
            )
        }.toObservable()

    /**
     * Reads the same intentions again and turns each selection intention into a
     * SelectedDisplayable that pairs the displayable with its position.
     */
    private fun getSelectedDisplayableStream(
        observable: Observable<Any>
    ): Observable<SelectedDisplayable> = observable
        .ofType(MyDisplayableSelectedIntention::class.java)
        .map { SelectedDisplayable(it.displayable, it.position) }
}
