/*
 * Maps video playback-position intentions to top-news position results, one result for each
 * intention that passes. An intention is dropped when it repeats the previous one by position,
 * article id and concrete class.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsVideoCompletedPositionResult
import de.caldetix.yana.topnews.mvi.TopNewsVideoPositionResult
import de.caldetix.yana.video.mvi.VideoCompletedPlaybackPositionIntention
import de.caldetix.yana.video.mvi.VideoPausedPlaybackPositionIntention
import de.caldetix.yana.video.mvi.VideoPositionIntention

import io.reactivex.Observable
import io.reactivex.functions.BiPredicate

import javax.inject.Inject

/**
 * This processor handles the video current position results
 */
class VideoPlaybackPositionProcessor @Inject constructor() : IProcessor<TopNewsResult> {

    /**
     * For example, two paused intentions at 5000 for the same article compare equal, so only the
     * first passes. A completed intention at 5000 differs by class and passes.
     */
    private val equals = BiPredicate<VideoPositionIntention, VideoPositionIntention> { me, other ->
        me.position == other.position &&
            me.viewModel.articleId == other.viewModel.articleId &&
            me.javaClass == other.javaClass
    }

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(VideoPositionIntention::class.java)
            .distinctUntilChanged(equals)
            .map(::mapToResult)

    /**
     * The when is used as an expression and has no else branch, so it compiles only while these
     * two subtypes cover every VideoPositionIntention. Each result carries the article id and
     * position unchanged.
     */
    internal fun mapToResult(intention: VideoPositionIntention): TopNewsResult =
        when (intention) {
            is VideoPausedPlaybackPositionIntention ->
                TopNewsVideoPositionResult(intention.viewModel.articleId,
                                           intention.position)
            is VideoCompletedPlaybackPositionIntention ->
                TopNewsVideoCompletedPositionResult(intention.viewModel.articleId,
                                                    intention.position)
        }
}
