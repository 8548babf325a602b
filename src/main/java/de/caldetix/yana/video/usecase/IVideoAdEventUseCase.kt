/*
 * Contract wrapping the handling of a video ad interaction in a Completable.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoAdInteraction

import io.reactivex.Completable

interface IVideoAdEventUseCase {
    operator fun invoke(interaction: VideoAdInteraction): Completable
}
