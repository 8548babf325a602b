/*
 * Turns a stream of selected items into "article read" events that report how long each article
 * stayed on screen. Each selection is joined with the latest home page and activity state. The
 * result is debounced, timed and buffered into pairs (current, next), which go through a filter.
 * The first item of each pair is then mapped to an event whose duration is the next item's
 * interval. New selections, page changes and activity-state changes all produce new timed states,
 * so any of them ends the current item's measured time.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.common.analytics.ArticleReadEventInfo
import de.caldetix.yana.common.analytics.news.ArticleInfoExtended
import de.caldetix.yana.common.analytics.news.getArticle
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.providers.IActivityStateProvider

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Timed

import java.util.concurrent.TimeUnit.MILLISECONDS

import javax.inject.Inject

/**
 * Stateless apart from the injected schedulers, which supply the clock for the debounce so that
 * tests can swap in their own time source.
 */
class GetArticleReadEventUseCase @Inject constructor(
    private val schedulers: ISchedulers
) : IGetArticleReadEventUseCase {

    /**
     * Items that are neither Displayable nor ViewModelId all have the key "", so consecutive ones
     * collapse into one. The switchMap drops the previous selection's page and state subscriptions
     * as soon as a new item is selected. A state replaced within 150 ms never reaches
     * timeInterval. For example, A at 0 ms, B at 100 ms and C at 1000 ms leave B emitted at 250 ms
     * and C at 1150 ms. C's 900 ms interval then becomes B's read time. The final
     * distinctUntilChanged drops an event equal to the one just before it.
     */
    override operator fun invoke(
        selectedDisplayableStream: Observable<SelectedDisplayable>,
        currentPageStream: Observable<Option<IHomeNavigationInteractor.HomePage>>,
        activityStateStream: Observable<IActivityStateProvider.ActivityState>,
        homePage: IHomeNavigationInteractor.HomePage,
        displayableFilter: (Any) -> Boolean,
        streamOrigin: String?
    ) : Observable<ArticleReadEventInfo> =
            selectedDisplayableStream
                .distinctUntilChanged { selectedDisplayable: SelectedDisplayable ->
                    when (val item = selectedDisplayable.item) {
                        is Displayable -> item.id()
                        is ViewModelId -> item.itemId
                        else -> ""
                    }
                }
                .switchMap { checkPageAndActivityState(it, currentPageStream, activityStateStream) }

                .debounce(150L, MILLISECONDS, schedulers.time("event_debounce_description"))

                .timeInterval()
                .bufferTwo()

                .filter {
                    // this filters out any foreground interruptions as well
                    isArticleRead(it, homePage, displayableFilter)
                }

                .flatMap { createArticleReadEvent(it, streamOrigin) }

                .distinctUntilChanged()

    /**
     * Checks if the current item passes the filter, belongs to the given home page
     * and was shown while the app was in foreground.
     */
    private fun isArticleRead(
        timeIntervals: Pair<Timed<ArticleInfoExtended>, Timed<ArticleInfoExtended>>,
        homePage: IHomeNavigationInteractor.HomePage,
        displayableFilter: (Any) -> Boolean
    ): Boolean {
        // Only the first item's state is checked. An item that was shown while the app was in the
        // background, or on another home page, yields no event. The time spent in that state is
        // therefore simply lost.
        return displayableFilter(timeIntervals.first.value().item) &&
                timeIntervals.first.value().homePage == homePage &&
                timeIntervals.first.value().isAppInForeground()
    }

    /**
     * Builds the read event for the current item; the interval of the next item
     * is how long the current one was shown.
     */
    private fun createArticleReadEvent(
        timeIntervals: Pair<Timed<ArticleInfoExtended>, Timed<ArticleInfoExtended>>,
        streamOrigin: String?
    ): Observable<ArticleReadEventInfo> = Observable.just(timeIntervals.first.value())
            .flatMapMaybe {
                // The position comes from the first item, while the time spent comes from the
                // second item's interval, in milliseconds. If toArticleReadEventInfo finds no
                // article, the Maybe completes empty and flatMapMaybe emits nothing for this pair.
                toArticleReadEventInfo(it, it.position,
                        streamOrigin,
                        timeIntervals.second.time(MILLISECONDS))
            }

    /**
     * Emits an [ArticleReadEventInfo] if the item holds an article, otherwise completes empty.
     */
    private fun toArticleReadEventInfo(
        articleInfo: ArticleInfoExtended,
        position: Int,
        streamOrigin: String?,
        timeSpent: Long
    ): Maybe<ArticleReadEventInfo> =
        getArticle(articleInfo.item)
            .flatMap { article ->
                article?.let { ArticleReadEventInfo(it, position, timeSpent, streamOrigin) }.asObj()
            }.toMaybe()

    /**
     * Attaches every selected page and activity state to the selected displayable.
     */
    private fun checkPageAndActivityState(
        selectedDisplayable: SelectedDisplayable,
        currentPageStream: Observable<Option<IHomeNavigationInteractor.HomePage>>,
        activityStateStream: Observable<IActivityStateProvider.ActivityState>
    ): Observable<ArticleInfoExtended> =
            currentPageStream
                    .choose()
                    .switchMap { homePage -> createArticleInfoStream(
                            activityStateStream,
                            selectedDisplayable,
                            homePage)
                    }

    /**
     * Individual position, app state and home page (!) attachment to [ArticleInfoExtended]
     */
    private fun createArticleInfoStream(
        activityStateStream: Observable<IActivityStateProvider.ActivityState>,
        selectedDisplayable: SelectedDisplayable,
        homePage: IHomeNavigationInteractor.HomePage
    ): Observable<ArticleInfoExtended> = activityStateStream
            .map { ArticleInfoExtended(
                    selectedDisplayable.item,
                    selectedDisplayable.position,
                    it,
                    homePage) }
}
