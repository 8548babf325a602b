/*
 * Abstraction for reporting that a top news playlist card was viewed.
 */
package de.caldetix.yana.topnews.event

import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel

interface ITopNewsEventInteractor {
    fun viewed(model: VideoPlaylistItemViewModel)
}
