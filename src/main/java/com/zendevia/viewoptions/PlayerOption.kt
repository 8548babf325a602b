/*
 * Collects player behaviour settings in nullable fields, which are set through Builder and
 * produced together by build. Null means a setting was not chosen, and the companion constants
 * hold the defaults, which build does not fill in. Every property except sdkHandleCtaButtonClick
 * is val, so that one flag can still be changed on an instance after it is built.
 */
package com.zendevia.viewoptions

import com.zendevia.common.PlayerMode

/**
 * Only Builder.build calls this private constructor, and every parameter defaults to null.
 */
class PlayerOption private constructor(
    /**
     * Defaults to FULLBLEEDMODE
     */
    val playerMode: PlayerMode? = null,

    /**
     * Defaults to True
     */
    val showFireworkLogo: Boolean? = null,

    /**
     * Defaults to True
     */
    val showShareButton: Boolean? = null,

    /**
     * Defaults to True
     */
    val showMuteButton: Boolean? = null,

    /**
     * Defaults to False
     */
    val showPlayPauseButton: Boolean? = null,


    /**
     * Defaults to true
     */
    val autoPlayOnComplete: Boolean? = null,

    val autoplay: Boolean? = null,

    /**
     * Defaults to true
     */
    val enablePipMode: Boolean? = null,

    val shareBaseUrl: String? = null,

    /**
     * Defaults to true
     */
    var sdkHandleCtaButtonClick: Boolean? = null
) {

    /**
     * Fields start as null, and each setter assigns its field through apply and returns this
     * builder. A chain such as playerMode(...).autoplay(false).build() therefore works in any
     * order, and the last call for a field wins.
     */
    class Builder {
        private var playerMode: PlayerMode? = null
        private var showShareButton: Boolean? = null
        private var showMuteButton: Boolean? = null
        private var showPlayPauseButton: Boolean? = null
        private var autoplay: Boolean? = null
        private var autoPlayOnComplete: Boolean? = null
        private var enablePipMode: Boolean? = null
        /**
         * Stored as given, with no check on its format.
         */
        private var shareBaseUrl: String? = null
        private var sdkHandleCtaButtonClick: Boolean? = null
        private var showFireworkLogo: Boolean? = null

        fun autoPlayOnComplete(autoPlayOnComplete: Boolean?) = apply {
            this.autoPlayOnComplete = autoPlayOnComplete
        }

        fun autoplay(autoplay: Boolean?) = apply {
            this.autoplay = autoplay
        }

        /**
         * Each argument is passed by name, so the builder's field order, which differs from the
         * constructor's, cannot mix up values.
         */
        fun build(): PlayerOption = PlayerOption(
            playerMode = playerMode,
            showFireworkLogo = showFireworkLogo,
            showShareButton = showShareButton,
            showMuteButton = showMuteButton,
            showPlayPauseButton = showPlayPauseButton,
            autoPlayOnComplete = autoPlayOnComplete,
            autoplay = autoplay,
            enablePipMode = enablePipMode,
            shareBaseUrl = shareBaseUrl,
            sdkHandleCtaButtonClick = sdkHandleCtaButtonClick,
        )

        fun enablePipMode(enablePipMode: Boolean?) = apply {
            this.enablePipMode = enablePipMode
        }

        fun playerMode(playerMode: PlayerMode?) = apply {
            this.playerMode = playerMode
        }

        fun sdkHandleCtaButtonClick(sdkHandleCtaButtonClick: Boolean?) = apply {
            this.sdkHandleCtaButtonClick = sdkHandleCtaButtonClick
        }

        fun shareBaseUrl(shareBaseUrl: String?) = apply {
            this.shareBaseUrl = shareBaseUrl
        }

        fun showFireworkLogo(showFireworkLogo: Boolean?) = apply {
            this.showFireworkLogo = showFireworkLogo
        }

        fun showMuteButton(showMuteButton: Boolean?) = apply {
            this.showMuteButton = showMuteButton
        }

        fun showPlayPauseButton(showPlayPauseButton: Boolean?) = apply {
            this.showPlayPauseButton = showPlayPauseButton
        }

        fun showShareButton(showShareButton: Boolean?) = apply {
            this.showShareButton = showShareButton
        }
    }

    /**
     * Defaults for the settings above. The two autoplay flags have opposite defaults: false for
     * autoplay and true for autoPlayOnComplete.
     */
    companion object {
        val DEFAULT_PLAYER_MODE = PlayerMode.FULL_BLEED_MODE
        const val DEFAULT_SHOW_SHARE_BUTTON = true
        const val DEFAULT_SHOW_MUTE_BUTTON = true
        const val DEFAULT_SHOW_PLAY_PAUSE_BUTTON = false
        const val DEFAULT_AUTO_PLAY_ON_COMPLETE = true
        const val DEFAULT_AUTOPLAY = false
        const val DEFAULT_ENABLE_PIP_MODE = true
        const val DEFAULT_SHARE_BASE_URL = ""
        const val DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK = true
        const val DEFAULT_SHOW_FIREWORK_LOGO = true
    }

}
