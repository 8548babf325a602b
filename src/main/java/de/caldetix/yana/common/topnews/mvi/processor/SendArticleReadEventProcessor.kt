/*
 * Sends top news article-read analytics events as a side effect and emits no results.
 * Visibility-change intentions become SelectedDisplayable values, which the read-event use case
 * combines with the current home page and activity state streams, for the TOPNEWS page and for
 * items accepted by filterDisplayable. Each selection the use case emits is sent to the news
 * events interactor with the TOPNEWS page.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.analytics.INewsEventsInteractor
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.common.usecase.IGetArticleReadEventUseCase
import de.caldetix.yana.common.usecase.SelectedDisplayable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.providers.IActivityStateProvider

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Send article read events as side effect.
 */
class SendArticleReadEventProcessor @Inject constructor(
    private val newsEventsInteractor: INewsEventsInteractor,
    private val homeActivityStateProvider: IActivityStateProvider,
    private val homeNavigation: IHomeNavigationInteractor,
    private val getArticleReadEventUseCase: IGetArticleReadEventUseCase
) : IProcessor<TopNewsResult> {

    /**
     * The map result is discarded by ignoreElements, so subscribers see only completion or error;
     * filterDisplayable is passed as the use case's item predicate.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        getArticleReadEventUseCase(
            mapIntention(intentions),
            getHomePageStream(),
            getActivityStateStream(),
            HomePage.TOPNEWS,
            ::filterDisplayable
        ).map { selected ->
            newsEventsInteractor.sendArticleReadEvent(selected, HomePage.TOPNEWS)
        }.ignoreElements().toObservable()

    /**
     * toV2Observable adapts the provider's RxJava 1 stream to the io.reactivex type the use case
     * takes.
     */
    private fun getActivityStateStream(): Observable<IActivityStateProvider.ActivityState> =
        homeActivityStateProvider.activityStateOnceAndStream.toV2Observable()

    /**
     * The page is wrapped in Option, so the stream can emit an empty value; toObservable adapts it
     * to the type the use case takes.
     */
    private fun getHomePageStream(): Observable<Option<HomePage>> =
        homeNavigation.currentPageOnceAndStreamV2.toObservable()

    /**
     * Each visibility intention yields one SelectedDisplayable pairing its item with its
     * fromIndex.
     */
    private fun mapIntention(observable: Observable<Any>): Observable<SelectedDisplayable> =
        observable
            .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map { SelectedDisplayable(it.item, it.fromIndex) }

    /**
     * Only TopNewsItemViewModel instances are accepted; any other displayable, including null,
     * returns false.
     */
    private fun filterDisplayable(displayable: Any) = displayable is TopNewsItemViewModel
}
