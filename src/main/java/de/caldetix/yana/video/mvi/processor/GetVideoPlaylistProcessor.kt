/*
 * Turns each ShowVideoIntention into a playlist result, but only while video is enabled. The chain
 * checks isVideoEnabled, gets the current edition, loads that edition's playlists and maps them
 * through resultMapper.
 */
package de.caldetix.yana.video.mvi.processor

import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.model.VideoPlaylists
import de.caldetix.yana.video.mvi.ShowVideoIntention
import de.caldetix.yana.video.usecase.IGetVideoPlaylistUseCase

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

class GetVideoPlaylistProcessor<Result>
@Inject constructor(
    private val getVideoPlaylistItem: IGetVideoPlaylistUseCase,
    private val getCurrentEditionUseCase: IGetCurrentEditionUseCase,
    private val isVideoEnabled: Observable<Boolean>,
    private val resultMapper: Function<VideoPlaylists, Result>
) : IProcessor<Result> {

    /**
     * flatMap subscribes to isVideoEnabled again for each intention, and only true values pass the
     * filter. switchMapMaybe drops a pending load when a newer edition arrives, and an empty Maybe
     * emits nothing.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<Result> =
        intentions
            .ofType(ShowVideoIntention::class.java)
            .flatMap { isVideoEnabled }
            .filter { it }
            .flatMap { getCurrentEditionUseCase() }
            .switchMapMaybe { getVideoPlaylistItem(it) }
            .map(resultMapper)
}
