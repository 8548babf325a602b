/*
 * Models one ad configuration; SerializedName binds each property to a snake_case JSON key and an
 * order index from 0 to 6.
 */
package com.zendevia.ads.config

import com.zendevia.json.SerializedName

/**
 * Every property is non-null, and placements holds the nested Placement entries.
 */
data class AdConfig(
    @SerializedName(order = 0, name = "ad_target_platform")
    val adTargetPlatform: String,
    @SerializedName(order = 1, name = "advertisable_id")
    val advertisableId: String,
    @SerializedName(order = 2, name = "advertisable_type")
    val advertisableType: String,
    @SerializedName(order = 3, name = "context")
    val context: String,
    @SerializedName(order = 4, name = "dedupe_direct_ads")
    val dedupeDirectAds: Boolean,
    @SerializedName(order = 5, name = "id")
    val id: String,
    @SerializedName(order = 6, name = "placements")
    val placements: List<Placement>,
)
