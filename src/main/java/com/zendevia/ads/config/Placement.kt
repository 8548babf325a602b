/*
 * Describes one placement inside an AdConfig, with each property bound to a JSON key by
 * SerializedName, using orders 0 to 6.
 */
package com.zendevia.ads.config

import com.zendevia.json.SerializedName

/**
 * The interval, offset and positions properties are nullable, so callers must handle null; adTags,
 * id and placementType are non-null.
 */
data class Placement(
    @SerializedName(order = 0, name = "ad_tags")
    val adTags: List<AdTag>,
    @SerializedName(order = 1, name = "ad_video_interval")
    val adVideoInterval: Int?,
    @SerializedName(order = 2, name = "id")
    val id: String,
    @SerializedName(order = 3, name = "initial_offset")
    val initialOffset: Int?,
    @SerializedName(order = 4, name = "placement_type")
    val placementType: String,
    @SerializedName(order = 5, name = "refresh_interval")
    val refreshInterval: Int?,
    @SerializedName(order = 6, name = "positions")
    val positions: List<Int>?
)
