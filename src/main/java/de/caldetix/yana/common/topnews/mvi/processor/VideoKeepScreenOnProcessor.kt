package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.KeepScreenOnResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsBreakingNewsVideoItemViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsVideoViewModel
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.mvi.VideoInteractionIntention
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * An IProcessor that dispatches the results in which we control
 * (if the keep-screen-on flag is applied)
 */
class VideoKeepScreenOnProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val homeActivityStateProvider: IActivityStateProvider
) : IProcessor<TopNewsResult> {

    /**
     * Emits nothing until every source has emitted once, so no result appears before the first
     * visibility intention. After that, a change in any source emits a result again, even if the
     * value is unchanged.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        Observable.combineLatest(
            isVideoArticleAndPlaying(intentions),
            homePage(),
            activityState(),
            Function3 { isVideoArticle, topNewsTab, activityState ->
                if (isVideoArticle &&
                    topNewsTab == IHomeNavigationInteractor.HomePage.TOPNEWS &&
                    activityState == IActivityStateProvider.ActivityState.RESUMED) {

                    KeepScreenOnResult(true)
                } else {
                    // False is emitted rather than skipped, so leaving the tab, pausing or leaving
                    // RESUMED clears the flag.
                    KeepScreenOnResult(false)
                }
            }
        )

    /**
     * Returns a boolean, which represents whether a videoArticle is visible and playing or not
     * @param intentions An observable that contains all the intentions
     */
    private fun isVideoArticleAndPlaying(intentions: Observable<Any>): Observable<Boolean> {
        val isVideoArticleVisible = isVideoArticleVisible(intentions)
        // combineLatest keeps the last action, so after a pause, scrolling to another video item
        // still yields false until a new interaction arrives.
        return Observable.combineLatest(
            isVideoArticleVisible,
            intentions.ofType(VideoInteractionIntention::class.java)
                .map { it.interactionModel.action }
                .startWith(VideoAction.RESUMED),
            BiFunction { visibleVideoArticle, videoAction ->
                if (visibleVideoArticle) {
                    when (videoAction) {
                        // Only PAUSED and COMPLETED stop the video from counting as playing; any
                        // other action keeps the visibility value.
                        VideoAction.PAUSED, VideoAction.COMPLETED -> false
                        else -> visibleVideoArticle
                    }
                } else visibleVideoArticle
            }
        )
    }

    /**
     * Returns a boolean, which represents whether a videoArticle is visible or not
     * @param intentions An observable that contains all the intentions
     */
    private fun isVideoArticleVisible(intentions: Observable<Any>) =
        intentions.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map(ITopNewsItemsVisibilityChangeIntention::item)
            .map(this::isVideoItem)

    /**
     * Returns the current tab
     */
    private fun homePage() =
        homeNavigation.currentPageOnceAndStreamV2.choose()
            .toObservable()

    /**
     * Returns the current state of the home activity
     */
    private fun activityState() =
        homeActivityStateProvider.activityStateOnceAndStream
            .toV2Observable()

    /**
     * Checks if the id is of a video item type
     * @param id The id, which is of type ViewModelId
     * @return Whether the given param is a TopNewsVideoViewModel, TopNewsNewsVideoItemViewModel or
     * a TopNewsBreakingNewsVideoItemViewModel
     */
    private fun isVideoItem(id: ViewModelId) = when (id) {
        is TopNewsVideoViewModel -> true
        is TopNewsNewsVideoItemViewModel -> true
        is TopNewsBreakingNewsVideoItemViewModel -> true
        else -> false
    }
}
