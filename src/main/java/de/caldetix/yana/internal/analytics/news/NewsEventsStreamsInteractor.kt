/*
 * Turns a stream of selected displayables and the current home page into article-read analytics
 * events, and sends each one through the news events interactor. The returned Completable reports
 * only completion or error. Both public entry points feed one private pipeline that is keyed by a
 * displayable type. WTK maps to the MYNEWS page and a filter that accepts WTK Displayables. Any
 * other type maps to TOPNEWS and a filter that accepts TopNewsNewsItemViewModel. The explore-story
 * overload derives that type from the story model and supplies a fixed one-item page stream
 * instead of a live one.
 */
package de.caldetix.yana.internal.analytics.news

import de.caldetix.yana.common.analytics.INewsEventsInteractor
import de.caldetix.yana.common.analytics.news.INewsEventsStreamsInteractor
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.usecase.IGetArticleReadEventUseCase
import de.caldetix.yana.common.usecase.SelectedDisplayable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.MYNEWS
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.TOPNEWS
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.pojos.Displayable.Type
import de.caldetix.yana.internal.pojos.Displayable.Type.NTK
import de.caldetix.yana.internal.pojos.Displayable.Type.WTK
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsNewsItemViewModel
import de.caldetix.yana.providers.IActivityStateProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class NewsEventsStreamsInteractor @Inject constructor(
    private val homeActivityStateProvider: IActivityStateProvider,
    private val newsEventsInteractor: INewsEventsInteractor,
    private val getArticleReadEventUseCase: IGetArticleReadEventUseCase) : INewsEventsStreamsInteractor {

    /**
     * My-news tracking always uses WTK, so its events go out with MYNEWS and the origin label "my
     * news".
     */
    override fun trackMyNewsTeaserReadStream(
        currentDisplayableStream: Observable<SelectedDisplayable>,
        currentPageStream: Observable<Option<HomePage>>): Completable {
        // handle creation of wtk story events
        return trackTeaserReadStreamWithStreamOrigin(
            currentDisplayableStream,
            currentPageStream,
            "my news",
            Type.WTK)
    }

    /**
     * Not an override; here the page stream emits a single page chosen from the story type, and
     * the story's raw type string becomes the origin.
     */
    fun trackMyNewsTeaserReadStream(
        currentDisplayableStream: Observable<SelectedDisplayable>,
        exploreStoryModel: ExploreStoryModel): Completable {
        // User can click on either wtk elements or ntk elements in that stream
        // so we want to know which one it is, for distinguish between elements
        val pageSource = Observable.just(getHomePageType(resolveDisplayableType(exploreStoryModel)).asObj())
        return trackTeaserReadStreamWithStreamOrigin(
            currentDisplayableStream,
            pageSource,
            exploreStoryModel.type,
            resolveDisplayableType(exploreStoryModel))
    }

    /**
     * Only the exact string "all_top_news" yields NTK; every other story type, including unknown
     * ones, falls back to WTK.
     */
    private fun resolveDisplayableType(exploreStoryModel: ExploreStoryModel) =
        when {
            exploreStoryModel.type == "all_top_news" -> NTK
            else -> WTK
        }

    /**
     * The same home page goes to the use case and to sendArticleReadEvent, so an event's page
     * always matches its filter type; map runs for its side effect, and ignoreElements drops the
     * results.
     */
    private fun trackTeaserReadStreamWithStreamOrigin(
        currentDisplayableStream: Observable<SelectedDisplayable>,
        currentPageStream: Observable<Option<HomePage>>,
        origin: String,
        displayableType: Type): Completable =
        getArticleReadEventUseCase(currentDisplayableStream,
            currentPageStream,
            getActivityStateStream(),
            getHomePageType(displayableType),
            getDisplayableFilter(displayableType),
            origin)
            .map { newsEventsInteractor.sendArticleReadEvent(it, getHomePageType(displayableType)) }
            .ignoreElements()

    private fun getActivityStateStream() = homeActivityStateProvider.activityStateOnceAndStream
            .toV2Observable()

    /**
     * Items arrive untyped, so the filter checks their class; NTK and any other non-WTK type get
     * the top-news view-model filter.
     */
    private fun getDisplayableFilter(type: Type): (Any) -> Boolean {
        return if (type == WTK) {
            ::filterDisplayableWTK
        } else {
            ::filterDisplayableNTK
        }
    }

    private fun filterDisplayableWTK(displayable: Any): Boolean {
        // The is check runs before the cast, so a non-Displayable item returns false instead of
        // throwing.
        return displayable is Displayable && (displayable as Displayable).type == WTK
    }

    private fun filterDisplayableNTK(displayable: Any): Boolean {
        // Matches on class alone; no type field is checked here.
        return displayable is TopNewsNewsItemViewModel
    }


    /**
     * Example: WTK gives MYNEWS, and NTK gives TOPNEWS.
     */
    private fun getHomePageType(type: Type) = if (type == WTK) MYNEWS else TOPNEWS
}
