/*
 * Maps the top-level detail response returned by LivestreamApi. Insights, products, replay, pinned
 * message and entity references each get their own DTO.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a missing key leaves even a non-null
 * property null. Nullable types mark the keys that may be absent: disabled and highlighted
 * entities, the pinned message and the replay URL. Private fields are parsed but appear only in
 * equals, hashCode and toString.
 */
data class LivestreamDto(
    @SerializedName("chat_enabled")
    val chatEnabled: Boolean,
    @SerializedName("disabled_entities")
    val disabledEntities: List<EntityDto>?,
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("highlighted_entity")
    val highlightedEntity: EntityDto?,
    @SerializedName("host_username")
    val hostUserName: String,
    @SerializedName("insights")
    val insights: InsightsDto,
    @SerializedName("pinned_message")
    val pinnedMessage: PinnedMessageDto?,
    @SerializedName("playback_url")
    val playbackUrl: String,
    @SerializedName("products")
    val products: List<ProductDto>,
    @SerializedName("provider")
    private val provider: String,
    @SerializedName("replay_enabled")
    private val replayEnabled: Boolean,
    @SerializedName("replay_url")
    private val replayUrl: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("video_id")
    private val videoId: String,
    @SerializedName("viewers_count_enabled")
    val viewersCountEnabled: Boolean,
    @SerializedName("web_share_url")
    val webShareUrl: String,
    @SerializedName("replay")
    val replay: ReplayDto,
)
