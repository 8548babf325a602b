/*
 * Emits a keep-screen-on flag for the article screen. The flag is true only while the article
 * state holds a video article, the last video action is neither paused nor completed, and the last
 * lifecycle intention was a resume. The state store and the video interaction intentions feed one
 * combineLatest, and its output is combined with the resume and pause state. The result is
 * recomputed on any change from the store or the intentions.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticlePauseIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.KeepScreenOnResult
import de.caldetix.yana.article.mvi.SuccessVideoArticleViewState
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.mvi.VideoInteractionIntention

import io.reactivex.Observable

import javax.inject.Inject

internal class VideoArticleKeepScreenOnProcessor @Inject constructor(
) : IProcessor<ArticleResult> {

    /**
     * combineLatest emits nothing until both sides have a value. Since the lifecycle side has no
     * start value, no result appears before the first resume or pause intention. Example: a video
     * article with a resume intention gives true, and a later pause intention gives false.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<ArticleResult> =
        Observable.combineLatest(
            isVideoArticleAndPlaying(intentions, stateStore),
            isActivityResumed(intentions),
            { isVideoPlaying, isActivityResumed ->
                KeepScreenOnResult((isVideoPlaying && isActivityResumed))
            }
        )

    /**
     * The video side can emit once the store has a state, because the action stream starts with a
     * value.
     */
    private fun isVideoArticleAndPlaying(
        intentions: Observable<Any>,
        store: IStateStore
    ): Observable<Boolean> =
        Observable.combineLatest(
            isVideoArticle(store),
            videoInteraction(intentions)
        ) { isVideoArticle, action ->
            when (action) {
                // A pause or completion forces false even on a video article. Any other action,
                // for example RESUMED, yields whether the article is a video article.
                VideoAction.PAUSED, VideoAction.COMPLETED -> false
                else -> isVideoArticle
            }
        }

    /**
     * distinctUntilChanged passes on only changes of article kind, so state updates that keep the
     * same kind do not trigger a new result.
     */
    private fun isVideoArticle(store: IStateStore): Observable<Boolean> =
        store.observeState(ArticleState::class.java)
            .map { it.articleViewState.get() is SuccessVideoArticleViewState }
            .distinctUntilChanged()

    /**
     * startWith(RESUMED) lets the first result appear before any video interaction. A video
     * article therefore counts as playing from the start.
     */
    private fun videoInteraction(intentions: Observable<Any>): Observable<VideoAction> =
        intentions.ofType(VideoInteractionIntention::class.java)
            .map { it.interactionModel.action }
            .startWith(VideoAction.RESUMED)

    /**
     * Maps resume intentions to true and pause intentions to false.
     */
    private fun isActivityResumed(intentions: Observable<Any>): Observable<Boolean> {
        val resumes = intentions
            .ofType(ArticleResumeIntention::class.java)
            .map { true }
        val pauses = intentions
            .ofType(ArticlePauseIntention::class.java)
            .map { false }

        // The latest lifecycle intention wins, and repeated intentions of the same kind emit the
        // same value again.
        return Observable.merge(
            resumes,
            pauses
        )
    }
}
