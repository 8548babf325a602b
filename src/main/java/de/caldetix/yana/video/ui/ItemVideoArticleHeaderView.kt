/*
 * List-item video header that keeps the existing player when it is rebound to the same article,
 * and forwards playback commands to that player instead of rebuilding it. bind sends the model's
 * PlaybackAction to the play or pause handler, then stores the model. A model for a different
 * article goes to the base class bind instead. Pausing reports the player's mute flag and position
 * back through dispatchIntention as a VideoPausedPlaybackPositionIntention.
 */
package de.caldetix.yana.video.ui

import android.content.Context

import com.longtailvideo.jwplayer.JWPlayerView
import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.utils.NetworkAndroidUtils
import de.caldetix.yana.video.mvi.VideoPausedPlaybackPositionIntention
import de.caldetix.yana.video.mvi.viewmodel.PlaybackAction
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider
import de.caldetix.yana.video.ui.state.VideoState

class ItemVideoArticleHeaderView(
    context: Context,
    videoCreditSpannable: ISpannableVideoCreditsTextProvider,
    dispatchIntention: (Any) -> Unit,
    picasso: Picasso) : VideoArticleHeaderView(
        context,
        videoCreditSpannable,
        dispatchIntention,
        picasso) {

    override fun bind(model: VideoHeaderViewModel) {
        // A matching article id means only the playback commands are applied; any other id, or no
        // stored model, takes the full base bind.
        if (getModel()?.articleId == model.articleId) {
            findViewById<JWPlayerView>(R.id.player_view)?.let { playerView ->
                model.playbackPositionViewModel.let {
                    when (model.play) {
                        is PlaybackAction.PlayAction -> handlePlayAction(
                                playerView,
                                model.play,
                                it)
                        is PlaybackAction.PauseAction -> handlePauseAction(
                                playerView,
                                model.play,
                                model)
                        is PlaybackAction.EmptyAction -> {
                            /* nothing to do */
                        }
                    }
                }
            }
            // The model is stored even when no player view is found, so the next bind compares
            // against this article.
            setModel(model)
        } else {
            super.bind(model)
        }
    }

    private fun handlePauseAction(
        playerView: JWPlayerView,
        play: PlaybackAction.PauseAction,
        model: VideoHeaderViewModel) {
        // A null from action.get() skips the pause call, but the position below is still reported.
        play.action.get()?.let {
            playerView.pause()
        }

        // A position of 0 sends no intention, so a video that has not advanced reports nothing.
        if (playerView.position > 0) {
            dispatchIntention.invoke(
                VideoPausedPlaybackPositionIntention(
                    model,
                    playerView.mute,
                    playerView.position))
        }
    }

    private fun handlePlayAction(
        playerView: JWPlayerView,
        play: PlaybackAction.PlayAction,
        model: VideoPlaybackPositionViewModel) {

        // After an ad pause, a present action only resumes playback; the mute and Wi-Fi branches
        // are skipped.
        if (playerState.state == VideoState.AdPause) {
            // Resume playback after an ad pause
            play.action.get()?.let {
                playerView.play()
            }
        } else {
            // A paused model only restores mute and never starts playback. An init model plays
            // only when idle, with a non-null action, on Wi-Fi. Other position models do nothing
            // here.
            when (model) {
                is VideoPlaybackPositionViewModel.PausedVideoPlaybackViewModel ->
                    playerView.mute = model.isMuted
                is VideoPlaybackPositionViewModel.InitVideoPlaybackPositionViewModel ->
                    if (isNotPlaying() && play.action.get() != null &&
                        NetworkAndroidUtils.isConnectedWifi(playerView.context)) {
                        playerView.play()
                    }
            }
        }
    }

    /**
     * Ad playback counts as playing, so init autoplay is not triggered during an ad.
     */
    private fun isNotPlaying() : Boolean =
        playerState.state != VideoState.Playing && playerState.state != VideoState.AdPlaying

    /**
     * Empty, so this view does not tear down its player.
     */
    override fun destroyPlayer() {
        //Intentionally left empty
    }
}
