/*
 * Maps player-related attributes to a PlayerOption. Most getters are boolean lookups with a
 * constant fallback. Player mode is an integer index mapped to PlayerMode, and the share URL is
 * the only nullable read, with its fallback applied in from. from gathers all ten values into a
 * PlayerOption.Builder in one pass.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import com.zendevia.common.PlayerMode
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.PlayerOption

internal object PlayerOptionAttributesMapper {

    private const val DEFAULT_SHOW_SHARE_BUTTON = true
    private const val DEFAULT_SHOW_FIREWORK_LOGO = true
    private const val DEFAULT_AUTO_PLAY_ON_COMPLETE = true
    private const val DEFAULT_SHOW_MUTE_BUTTON = true
    /**
     * Must agree with DEFAULT_PLAYER_MODE_INDEX, which getPlayerMode maps to FULL_BLEED_MODE.
     */
    internal val DEFAULT_PLAYER_MODE = PlayerMode.FULL_BLEED_MODE
    private const val DEFAULT_PLAYER_MODE_INDEX = 0
    private const val DEFAULT_BASE_SHARE_URL = ""
    /**
     * The share, logo and mute buttons default to shown, but the play/pause button defaults to
     * hidden. Feed autoplay also defaults off.
     */
    private const val DEFAULT_SHOW_PLAY_PAUSE_BUTTON = false
    private const val DEFAULT_AUTOPLAY = false
    private const val DEFAULT_ENABLE_PIP_MODE = true
    private const val DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK = true

    private fun getShowShareButton(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_showShareButton,
            DEFAULT_SHOW_SHARE_BUTTON
        )
    }

    private fun getShowFireworkLogo(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_showFireworkLogo,
            DEFAULT_SHOW_FIREWORK_LOGO
        )
    }

    private fun getAutoPlayOnComplete(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_autoPlayOnComplete,
            DEFAULT_AUTO_PLAY_ON_COMPLETE
        )
    }

    private fun getShowMuteButton(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_showMuteButton,
            DEFAULT_SHOW_MUTE_BUTTON
        )
    }

    private fun getShowPlayPauseButton(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_showPlayPauseButton,
            DEFAULT_SHOW_PLAY_PAUSE_BUTTON
        )
    }

    /**
     * Defaults to true, so this stays on unless the layout turns it off.
     */
    private fun getSdkHandleCtaButtonClick(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_sdkHandleCtaButtonClick,
            DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK
        )
    }

    private fun getEnablePipMode(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_enablePipMode,
            DEFAULT_ENABLE_PIP_MODE
        )
    }

    /**
     * An unset mode reads as index 0 and gives FULL_BLEED_MODE, and index 1 gives FIT_MODE. Any
     * other index throws IllegalStateException.
     */
    private fun getPlayerMode(array: TypedArray): PlayerMode {
        return array.getInt(R.styleable.FwVideoFeedView_fw_playerMode, DEFAULT_PLAYER_MODE_INDEX)
            .let { playerModIndex ->
                when (playerModIndex) {
                    0 -> PlayerMode.FULL_BLEED_MODE
                    1 -> PlayerMode.FIT_MODE
                    else -> error("Illegal player mode")
                }
            }
    }

    /**
     * Returns null when the attribute is absent and leaves the fallback to from.
     */
    private fun getShareBaseUrl(array: TypedArray): String? {
        return array.getString(
            R.styleable.FwVideoFeedView_fw_shareBaseUrl
        )
    }

    private fun getAutoplay(array: TypedArray): Boolean {
        // Reads fw_feedAutoplay, which is a separate attribute from the fw_autoPlayOnComplete
        // value read by getAutoPlayOnComplete.
        return array.getBoolean(R.styleable.FwVideoFeedView_fw_feedAutoplay, DEFAULT_AUTOPLAY)
    }

    /**
     * Every getter reads the same array on its own, so the array must stay unrecycled until this
     * returns. An invalid player-mode index aborts the whole build.
     */
    fun from(array: TypedArray): PlayerOption {
        return PlayerOption.Builder()
            .playerMode(getPlayerMode(array))
            .showShareButton(getShowShareButton(array))
            .showFireworkLogo(getShowFireworkLogo(array))
            .autoPlayOnComplete(getAutoPlayOnComplete(array))
            .showMuteButton(getShowMuteButton(array))
            .showPlayPauseButton(getShowPlayPauseButton(array))
            .autoplay(getAutoplay(array))
            .enablePipMode(getEnablePipMode(array))
            .shareBaseUrl(getShareBaseUrl(array) ?: DEFAULT_BASE_SHARE_URL)
            .sdkHandleCtaButtonClick(getSdkHandleCtaButtonClick(array))
            .build()
    }
}
