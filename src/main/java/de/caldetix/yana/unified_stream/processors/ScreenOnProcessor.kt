/*
 * Decides whether the screen must be held on while a video plays full screen, and emits
 * ScreenOnResult or ScreenRestoreResult. Nothing happens until the first TopNews2InitialIntention
 * arrives. After that, two derived Boolean streams are combined. One tracks whether the current
 * page is a video card that has not been paused, completed or taken out of full screen. The other
 * tracks full-screen on/off actions. Each result is emitted only when it differs from the previous
 * one.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNews2InitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsChangedPageIntention
import de.caldetix.yana.topnews.mvi.TopNewsVideoViewModel
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.ScreenOnResult
import de.caldetix.yana.unified_stream.ScreenRestoreResult
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.mvi.VideoInteractionIntention
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Holds no state of its own; every flag is rebuilt from the shared intention stream on each
 * subscription.
 */
class ScreenOnProcessor @Inject constructor() : IProcessor<MainActivityResult> {
    /**
     * take(1) ensures only the first initial intention starts the combination, so later ones do
     * not stack duplicate pipelines.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType(TopNews2InitialIntention::class.java)
            .take(1)
            .flatMap {
                // combineLatest stays silent until both inputs have emitted. The playing flag
                // starts with false, but the full-screen flag has no start value, so the first
                // result waits for a FULL_SCREEN_ON or FULL_SCREEN_OFF action.
                Observable.combineLatest(
                    isVideoArticleShownAndPlaying(intentions),
                    onVideoFullScreen(intentions),
                    BiFunction { isVideoPlaying: Boolean, isFullScreen: Boolean ->
                        if (isVideoPlaying && isFullScreen) ScreenOnResult else ScreenRestoreResult
                    })
            }
            .distinctUntilChanged()

    /**
     * Pairs the latest page flag with the latest video action. Both must have emitted before
     * anything beyond the initial false appears.
     */
    private fun isVideoArticleShownAndPlaying(observable: Observable<Any>): Observable<Boolean> {
        return Observable.combineLatest(
            isVideoCardShown(observable),
            observable.ofType(VideoInteractionIntention::class.java).map { it.interactionModel.action },
            BiFunction { isVideoArticle: Boolean, action: VideoAction ->
                if (isVideoArticle && (action == VideoAction.PAUSED ||
                            action == VideoAction.COMPLETED ||
                            action == VideoAction.FULL_SCREEN_OFF)
                ) {
                    // A video card is showing, but playback stopped or left full screen, so the
                    // video counts as not playing.
                    false
                } else {
                    // Any other action leaves the page flag as it is. For example, a video card
                    // plus FULL_SCREEN_ON gives true, and a non-video page gives false whatever
                    // the action.
                    isVideoArticle
                }
            }
        ).startWith(false)
    }

    /**
     * ON maps to true and OFF maps to false. Merging them keeps only the most recent full-screen
     * state for combineLatest.
     */
    private fun onVideoFullScreen(observable: Observable<Any>): Observable<Boolean> =
        Observable.merge(
            onVideoFullScreenOn(observable),
            onVideoFullScreenOff(observable).map { false }
        )

    private fun isVideoCardShown(observable: Observable<Any>): Observable<Boolean> =
        pageChangedStream(observable).map { isVideoCard(it.item) }

    /**
     * Compares only positions, so a new item at the same position as the previous event is
     * ignored.
     */
    private fun pageChangedStream(observable: Observable<Any>): Observable<TopNewsChangedPageIntention> =
        observable.ofType(TopNewsChangedPageIntention::class.java)
            .distinctUntilChanged { lhs, rhs -> lhs.position == rhs.position }

    private fun onVideoFullScreenOn(observable: Observable<Any>): Observable<Boolean> =
        onVideoAction(observable,
            VideoAction.FULL_SCREEN_ON
        ).map { true }

    /**
     * Returns true like its counterpart; onVideoFullScreen turns it into false.
     */
    private fun onVideoFullScreenOff(observable: Observable<Any>): Observable<Boolean> =
        onVideoAction(
            observable,
            VideoAction.FULL_SCREEN_OFF
        ).map { true }

    private fun onVideoAction(observable: Observable<Any>, action: VideoAction) =
        observable.ofType(VideoInteractionIntention::class.java).filter { it.interactionModel.action == action }

    /**
     * The item counts as a video card only if it is a TopNewsVideoViewModel; null gives false.
     */
    private fun isVideoCard(any: Any?) = any is TopNewsVideoViewModel
}
