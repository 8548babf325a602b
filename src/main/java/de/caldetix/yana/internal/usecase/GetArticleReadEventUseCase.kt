package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.analytics.ArticleReadEventInfo
import de.caldetix.yana.internal.analytics.news.ArticleInfoExtended
import de.caldetix.yana.internal.analytics.news.getArticle
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.providers.IActivityStateProvider

import io.reactivex.Observable
import io.reactivex.schedulers.Timed

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetArticleReadEventUseCase @Inject constructor(
        private val schedulers: ISchedulers
) : IGetArticleReadEventUseCase {

    override fun invoke(
            selectedDisplayableStream: Observable<SelectedDisplayable>,
            currentPageStream: Observable<Option<IHomeNavigationInteractor.HomePage>>,
            activityStateStream: Observable<IActivityStateProvider.ActivityState>,
            homePage: IHomeNavigationInteractor.HomePage,
            displayableFilter: ((Displayable) -> Boolean),
            streamOrigin: String?
    ): Observable<ArticleReadEventInfo> {
        // Re-selecting the same displayable id does not restart the chain; a new id cancels the
        // page and activity streams of the previous one.
        return selectedDisplayableStream
                .distinctUntilChanged { x -> x.displayable.id }
                .switchMap { checkPageAndActivityState(it, currentPageStream, activityStateStream) }
                .debounce(150L, TimeUnit.MILLISECONDS, schedulers.time("event_debounce_description"))
                .timeInterval()
                .bufferTwo()
                .filter { isArticleRead(it, homePage, displayableFilter) }
                .flatMap { timeIntervals ->
                    val article = timeIntervals.first.value().displayable.getArticle()
                    Observable.just(article)
                            .choose()
                            .map { ArticleReadEventInfo(
                                    it,
                                    timeIntervals.second.time(TimeUnit.MILLISECONDS),
                                    streamOrigin) }
                }
                .distinctUntilChanged()
    }

    /**
     * Checks if an article can be marked as read:
     *  - DisplayableFilter matches the displayable
     *  - The article was shown on the given home page
     *  - The app was in the foreground
     */
    private fun isArticleRead(
            timeInterval: Pair<Timed<ArticleInfoExtended>, Timed<ArticleInfoExtended>>,
            homePage: IHomeNavigationInteractor.HomePage,
            displayableFilter: ((Displayable) -> Boolean)) =
            displayableFilter.invoke(timeInterval.first.value().displayable) &&
            timeInterval.first.value().homePage == homePage &&
            timeInterval.first.value().isAppInForeground

    /**
     * Builds a stream of article infos combined with the active home page and activity state.
     * @param selectedDisplayable The selected displayable contains both the [Displayable] in
     * question and it's position.
     * @param currentPageStream The currently active home-page
     * @param activityStateStream A wrapped stream that indicates if the main activity is
     *  currently active or not.
     */
    private fun checkPageAndActivityState(
            selectedDisplayable: SelectedDisplayable,
            currentPageStream: Observable<Option<IHomeNavigationInteractor.HomePage>>,
            activityStateStream: Observable<IActivityStateProvider.ActivityState>)
            : Observable<ArticleInfoExtended> =
            currentPageStream.choose()
            .switchMap { createArticleInfoStream(
                    activityStateStream,
                    selectedDisplayable,
                    it) }

    /**
     * Emits a fresh info for every activity state, so leaving or returning to the app ends the
     * current interval for the same displayable.
     */
    private fun createArticleInfoStream(
            activityStateStream: Observable<IActivityStateProvider.ActivityState>,
            selectedDisplayable: SelectedDisplayable,
            homePage: IHomeNavigationInteractor.HomePage)
            : Observable<ArticleInfoExtended> =
            activityStateStream
            .map { ArticleInfoExtended(selectedDisplayable.displayable,
                    selectedDisplayable.position, it, homePage) }
}
