/*
 * Extends the base video view so that rebinding the same article only updates playback and mute
 * state instead of binding the view again. A pause action stops the player and reports the paused
 * position only when it is positive. A play action starts playback only from an initial position,
 * only when neither content nor an ad is playing, and only on Wi-Fi.
 */
package de.caldetix.yana.uikit.organisms

import android.annotation.SuppressLint
import android.content.Context

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.utils.NetworkAndroidUtils
import de.caldetix.yana.video.mvi.VideoPausedPlaybackPositionIntention
import de.caldetix.yana.video.mvi.viewmodel.PlaybackAction
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel
import de.caldetix.yana.video.state.VideoState

/**
 * Video View
 * It takes care of [VideoHeaderViewModel] and behavioral logic
 */
@SuppressLint("ViewConstructor")
class VideoView(
    context: Context,
    dispatch: (Any) -> Unit,
    picasso: Picasso
) : BaseVideoView(context, dispatch, picasso) {

    override fun bind(model: VideoHeaderViewModel) {
        // A model with a different article ID falls through to super.bind for a full bind.
        if (this.model?.articleId == model.articleId) {
            val exoPlayerView = ui.player
            with(model) {
                when (val play = play) {
                    is PlaybackAction.PlayAction ->
                        handlePlayAction(exoPlayerView, play, playbackPositionViewModel)
                    is PlaybackAction.PauseAction ->
                        handlePauseAction(exoPlayerView, play, model)
                    else -> Unit
                }
                // Mute state is reapplied on every same-article bind, whatever the playback action
                // was.
                if (model.isVideoMuted) mute() else unMute()
            }
            // Stored so the next bind compares against this article ID.
            this.model = model
            return // Same article: only the playback state is updated, the view is not bound again
        }
        super.bind(model)
    }

    private fun handlePauseAction(
        view: PlayerView,
        action: PlaybackAction.PauseAction,
        model: VideoHeaderViewModel
    ) {
        (action).action {
            view.player?.playWhenReady = false
        }
        val exoPlayer = (view.player as? ExoPlayer)
        // The -1 fallback covers a missing or non-ExoPlayer player, so only a positive position is
        // dispatched; e.g. 0 at the very start sends nothing, while 12500 ms sends 12500.0.
        if ((exoPlayer?.currentPosition ?: -1L) > 0) {
            dispatch(
                VideoPausedPlaybackPositionIntention(
                    model,
                    exoPlayer?.currentPosition!!.toDouble()
                )
            )
        }
    }

    private fun handlePlayAction(
        view: PlayerView,
        action: PlaybackAction.PlayAction,
        model: VideoPlaybackPositionViewModel
    ) {
        // Only an initial playback position model starts playback, and only while nothing is
        // playing, so a repeated bind does not restart a video that is already running.
        if (model is VideoPlaybackPositionViewModel.InitVideoPlaybackPositionViewModel &&
            isNotPlaying()
        )
            action.action {
                // Off Wi-Fi the play block changes nothing: the controller stays shown and
                // playWhenReady is left as it was.
                if (NetworkAndroidUtils.isConnectedWifi(view.context)) {
                    view.hideController()
                    view.player?.playWhenReady = true
                }
            }
    }

    private fun isNotPlaying(): Boolean {
        return playerState.state !is VideoState.ContentVideoState.Playing &&
            playerState.state !is VideoState.AdVideoState.AdPlaying
    }
}
