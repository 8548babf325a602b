/*
 * Adapts a playlist item model to a FireworkCarouselView for a bindable list: the view is built
 * once, and each bind pushes the playlist and channel ids into it and hooks up the load callbacks.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel
import de.caldetix.yana.video.ui.firework.FireworkCarouselView

class FireworkCarouselItem(
    context: Context,
    private val dispatch: (Any) -> Unit,
    private val onSuccessfulLoading: () -> Unit,
    private val onErrorLoading: () -> Unit
) : IBindableView<VideoPlaylistItemViewModel> {

    private val topNewsView: FireworkCarouselView by lazy {
        FireworkCarouselView(context, dispatch = dispatch)
    }

    /**
     * Reading topNewsView here forces the lazy at construction, so the view exists before any
     * bind.
     */
    override val view: FireworkCarouselView = topNewsView

    /**
     * Rebinding overwrites the previous ids and callbacks on the same view.
     */
    override fun bind(model: VideoPlaylistItemViewModel) {
        with(topNewsView) {
            playlistId.setValue(model.playlistId)
            channelId = model.channelId
            onComplete = onSuccessfulLoading
            onError = onErrorLoading
        }
    }

    /**
     * Nothing is released here.
     */
    override fun dispose() {}
}
