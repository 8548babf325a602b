/*
 * Wraps a FireworkCarouselView as a bindable list item. The view is built once from the
 * constructor's context, dispatch and stream. Each bind pushes the model's playlist and channel
 * ids and the two loading callbacks into that view.
 */
package de.caldetix.yana.video.ui.firework

import android.content.Context

import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.video.model.VideoStream
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel

class FireworkCarouselItem(
    context: Context,
    val dispatch: (Any) -> Unit,
    private val onSuccessfulLoading: () -> Unit,
    private val onErrorLoading: () -> Unit,
    val stream: VideoStream
) : IBindableView<VideoPlaylistItemViewModel> {

    private val topNewsView by lazy { FireworkCarouselView(context, dispatch = dispatch, stream = stream) }
    /**
     * Reading the lazy delegate here creates the view as soon as the item is constructed. Later
     * binds reuse that one instance, and the callbacks set by the latest bind replace earlier
     * ones.
     */
    override val view = topNewsView

    override fun bind(model: VideoPlaylistItemViewModel) {
        topNewsView.playlistId.value = model.playlistId
        topNewsView.channelId = model.channelId
        topNewsView.onComplete = onSuccessfulLoading
        topNewsView.onError = onErrorLoading
    }

    override fun dispose() {}
}
