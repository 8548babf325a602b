/*
 * Holds the optional ad settings for the app, channel and playlist levels.
 */
package com.zendevia.ads.model

import com.zendevia.common.ad.AdSettings

data class AdSettingsResponse(
    val appLevelConfig: AdSettings?,
    val channelLevelConfig: AdSettings?,
    val playlistLevelConfig: AdSettings?
)
