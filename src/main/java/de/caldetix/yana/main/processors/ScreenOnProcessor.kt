/*
 * Turns the shared intention stream into screen results: after the first TopNewsInitialIntention,
 * it combines whether the shown page holds a playing video with whether the player is in full
 * screen. It emits ScreenOnResult only when both are true and ScreenRestoreResult otherwise. Only
 * changes in the result are passed on.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.ScreenOnResult
import de.caldetix.yana.main.ScreenRestoreResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsChangedPageIntention
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsVideoViewModel
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.model.VideoAction.COMPLETED
import de.caldetix.yana.video.model.VideoAction.FULL_SCREEN_OFF
import de.caldetix.yana.video.model.VideoAction.FULL_SCREEN_ON
import de.caldetix.yana.video.model.VideoAction.PAUSED
import de.caldetix.yana.video.mvi.VideoInteractionIntention
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ScreenOnProcessor @Inject constructor(): IProcessor<MainActivityResult> {
    /**
     * take(1) lets only the first initial intention start the combination, so later initial
     * intentions add no second subscription. combineLatest emits nothing until full screen has
     * been turned on or off once, because that source has no starting value.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType(TopNewsInitialIntention::class.java)
            .take(1)
            .flatMap { observable ->
                Observable.combineLatest(
                    isVideoArticleShownAndPlaying(intentions),
                    onVideoFullScreen(intentions),
                    BiFunction { isVideoPlaying: Boolean, isFullScreen: Boolean ->

                        when {
                            isVideoPlaying && isFullScreen -> ScreenOnResult
                            else -> ScreenRestoreResult
                        }
                    })
            }
            .distinctUntilChanged()

    /**
     * Starts with false. After that, it emits only once there has been both a page change and a
     * video interaction.
     */
    private fun isVideoArticleShownAndPlaying(intentions: Observable<Any>): Observable<Boolean> =
        Observable.combineLatest(
            isVideoCardShown(intentions),
            intentions
                .ofType(VideoInteractionIntention::class.java)
                .map { it.interactionModel.action },
            BiFunction { isVideoArticle: Boolean, action: VideoAction ->
                when {
                    // For example, a video page with last action PAUSED gives false, and with
                    // FULL_SCREEN_ON gives true. A non-video page gives false whatever the action.
                    isVideoArticle && (action == PAUSED || action == COMPLETED || action == FULL_SCREEN_OFF) -> false
                    else -> isVideoArticle
                }
            }
        ).startWith(false)

    /**
     * FULL_SCREEN_ON maps to true and FULL_SCREEN_OFF to !true, so the latest of the two actions
     * decides the value.
     */
    private fun onVideoFullScreen(intentions: Observable<Any>): Observable<Boolean> =
        Observable.merge(
            onVideoFullScreenOn(intentions),
            onVideoFullScreenOff(intentions).map { isVideo -> !isVideo })

    private fun isVideoCardShown(intentions: Observable<Any>): Observable<Boolean> =
        pageChangedStream(intentions)
            .map { intent -> isVideoCard(intent.item) }

    /**
     * Page changes that repeat the same position are dropped.
     */
    private fun pageChangedStream(intentions: Observable<Any>) =
        intentions.ofType(TopNewsChangedPageIntention::class.java)
            .distinctUntilChanged { t1, t2 -> t1.position == t2.position }

    private fun onVideoFullScreenOn(intentions: Observable<Any>) =
        onVideoAction(intentions, FULL_SCREEN_ON)
            .map { true }

    private fun onVideoFullScreenOff(intentions: Observable<Any>) =
        onVideoAction(intentions, FULL_SCREEN_OFF)
            .map { true }

    private fun onVideoAction(intentions: Observable<Any>, videoAction: VideoAction) =
        intentions.ofType(VideoInteractionIntention::class.java)
            .filter { it.interactionModel.action == videoAction }

    /**
     * Null or any item other than TopNewsVideoViewModel gives false.
     */
    private fun isVideoCard(o: Any?) = o is TopNewsVideoViewModel
}
