/*
 * Turns a video header model into a JW Player configuration. The configuration holds one playlist
 * item with an optional start time, an optional IMA ad break, a mute flag and an autostart flag.
 * toVideoConfig calls getAd only when ad schedule properties exist. getAd takes its custom
 * parameters from getAdParameters.
 */
package de.caldetix.yana.video.ui

import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

fun VideoHeaderViewModel.toVideoConfig(isAutoPlay: Boolean) : PlayerConfig {
    val playbackPositionViewModel = this.playbackPositionViewModel

    val playListItem = PlaylistItem.Builder().apply {
        file(videoUrl)
        image(videoThumbnail)
    }.apply {
        // Paused and completed models resume from their stored position; other models set no start
        // time.
        when (playbackPositionViewModel) {
            is VideoPlaybackPositionViewModel.PausedVideoPlaybackViewModel ->
                startTime((playbackPositionViewModel).position)
            is VideoPlaybackPositionViewModel.CompletedVideoPlaybackViewModel ->
                startTime((playbackPositionViewModel).position)
        }
    }.build()

    val playerConfigBuilder = PlayerConfig.Builder().apply {
        playlist(listOf(playListItem))

        // With no ad properties, no advertising is configured.
        videoAdScheduleProperties?.let {
            advertising(getAd(it, articleId, videoCredit))
        }

        // Only a paused model restores its own mute flag; every other state starts muted.
        mute(when (playbackPositionViewModel) {
            is VideoPlaybackPositionViewModel.PausedVideoPlaybackViewModel ->
                playbackPositionViewModel.isMuted
            else -> true
        })

        // Either source enables autostart; for example, isAutoPlay false with an Autostart model
        // still autostarts.
        autostart(isAutoPlay ||
            playbackPositionViewModel is
                VideoPlaybackPositionViewModel.AutostartVideoPlaybackPositionViewModel)
    }

    return playerConfigBuilder.build()
}

private fun getAd(
    videoAdScheduleProperties: VideoAdProperties,
    articleId : String,
    videoCredit : Option<String>): AdvertisingBase {

    val adParameters = getAdParameters(articleId, videoCredit)

    // The schedule always holds exactly one ad break, built from the tag, offset and article
    // parameters.
    val adSchedule = listOf(AdBreak.Builder().apply {
        tag(videoAdScheduleProperties.tag)
        offset(videoAdScheduleProperties.offset)
        customParams(adParameters)
    }.build())

    return ImaAdvertising(adSchedule)
}

/**
 * For example, article "42" with no credit gives {article_id=42}; a credit "X" adds source_name=X.
 */
fun getAdParameters(articleId : String, videoCredit : Option<String>) : Map<String, String>  {
    return mutableMapOf<String, String>().apply {
        put("article_id", articleId)

        videoCredit.ifSome {
            put("source_name", it)
        }
    }
}
