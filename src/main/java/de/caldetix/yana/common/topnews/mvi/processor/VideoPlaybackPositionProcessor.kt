/*
 * Maps video position intentions to top-news position results, carrying over the article id, mute
 * flag and position. Paused intentions become TopNewsVideoPositionResult and completed intentions
 * become TopNewsVideoCompletedPositionResult.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsVideoCompletedPositionResult
import de.caldetix.yana.common.topnews.mvi.TopNewsVideoPositionResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.mvi.VideoCompletedPlaybackPositionIntention
import de.caldetix.yana.video.mvi.VideoPausedPlaybackPositionIntention
import de.caldetix.yana.video.mvi.VideoPositionIntention

import io.reactivex.Observable

import javax.inject.Inject

class VideoPlaybackPositionProcessor @Inject constructor() : IProcessor<TopNewsResult> {

    /**
     * distinctUntilChanged builds a string key from the class name, article id, mute flag and
     * position, so only directly consecutive repeats are dropped; for example, two paused
     * intentions in a row for the same article, mute state and position give one result.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(VideoPositionIntention::class.java)
            .distinctUntilChanged { it.javaClass.canonicalName + it.viewModel.articleId + it.isMute + it.position }
            .map(::mapToResult)

    /**
     * The when has no else branch, so it compiles only because these two branches cover every
     * VideoPositionIntention subtype.
     */
    private fun mapToResult(intention: VideoPositionIntention): TopNewsResult =
        when (intention) {
            is VideoPausedPlaybackPositionIntention -> TopNewsVideoPositionResult(
                intention.viewModel.articleId,
                intention.isMute,
                intention.position
            )

            is VideoCompletedPlaybackPositionIntention -> TopNewsVideoCompletedPositionResult(
                intention.viewModel.articleId,
                intention.isMute,
                intention.position
            )
        }
}
