/*
 * Works out whether the top news screen should keep the display on by combining three streams. One
 * stream says whether a visible video article is playing, one gives the current home page and one
 * gives the activity's lifecycle state. The video stream is built from the incoming intentions,
 * and the other two come from the injected providers. Any change in one of the inputs emits a new
 * KeepScreenOnResult, which is true only when a video plays, the page is TOPNEWS and the activity
 * is RESUMED.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.KeepScreenOnResult
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.util.isVideo
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.mvi.VideoInteractionIntention
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject

class VideoKeepScreenOnProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val homeActivityStateProvider: IActivityStateProvider
) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        val videosPlaying = isVideoArticleAndPlaying(intentions)
        val homePage = homePage()
        val activityState = activityState()

        // combineLatest emits nothing until every source has emitted once. The visibility stream
        // has no start value, so no result appears before the first visibility-change intention.
        return Observable.combineLatest(
            videosPlaying,
            homePage,
            activityState,
            Function3<Boolean, IHomeNavigationInteractor.HomePage, IActivityStateProvider.ActivityState, TopNewsResult> { isVideoActive, page, state ->
                if (isVideoActive &&
                    page == IHomeNavigationInteractor.HomePage.TOPNEWS &&
                    state == IActivityStateProvider.ActivityState.RESUMED) {
                    KeepScreenOnResult(true)
                } else {
                    KeepScreenOnResult(false)
                }
            }
        )
    }

    private fun isVideoArticleAndPlaying(observable: Observable<Any>): Observable<Boolean> {
        val videoVisible = isVideoArticleVisible(observable)
        // Starting with RESUMED lets the combination emit before any video interaction. Any action
        // other than PAUSED or COMPLETED counts as playing.
        val videoPlayAction = observable
                .ofType(VideoInteractionIntention::class.java)
                .map { it.interactionModel.action }
                .startWith(VideoAction.RESUMED)


        // Visible with PAUSED gives false, and visible with RESUMED gives true. The latest action
        // stays in effect, so after a pause, scrolling keeps the result false until another action
        // arrives.
        return Observable.combineLatest(
            videoVisible,
            videoPlayAction,
            BiFunction<Boolean, VideoAction, Boolean> { isVideoVisible, action ->
                when {
                    (!isVideoVisible || (action == VideoAction.PAUSED || action == VideoAction.COMPLETED)) -> false
                    else -> isVideoVisible
                }
            }
        )
    }

    private fun isVideoArticleVisible(observable: Observable<Any>): Observable<Boolean> {
        val visibleItemsIntentions = observable
                .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                .map {
                    // The end index of subList is exclusive, so adding one includes toIndex. For
                    // example, fromIndex 2 and toIndex 4 yield items 2, 3 and 4.
                    it.items.subList(it.fromIndex, it.toIndex + 1)
                }

        return visibleItemsIntentions
                .map { visibleItems ->   visibleItems.any { it.isVideo() } }
    }

    private fun homePage(): Observable<IHomeNavigationInteractor.HomePage> =
            homeNavigation.currentPageOnceAndStreamV2
                    .choose()
                    .toObservable()

    private fun activityState(): Observable<IActivityStateProvider.ActivityState> =
            homeActivityStateProvider.getActivityStateOnceAndStream()
}
