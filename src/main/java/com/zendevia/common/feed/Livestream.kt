/*
 * Livestream turns a livestream record, whose constructor fields carry serialized names and
 * orders, into a FeedElement. Its feed properties are computed once at construction, mostly from
 * the trailer video, and are marked Ignore, unlike the constructor fields. feedResource is the
 * only mutable state.
 */
package com.zendevia.common.feed

import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.product.Product
import com.zendevia.json.Ignore
import com.zendevia.json.SerializedName

internal data class Livestream(
    @SerializedName(name = "id", order = 0)
    val id: String,
    @SerializedName(name = "actionUrl", order = 1)
    val actionUrl: String,
    @SerializedName(name = "duration", order = 2)
    val duration: Double?,
    @SerializedName(name = "endedAt", order = 3)
    private val endedAtStr: String?,
    @SerializedName(name = "playbackUrl", order = 4)
    val playbackUrl: String?,
    @SerializedName(name = "products", order = 5)
    val products: List<Product>,
    @SerializedName(name = "providerInfo", order = 6)
    val providerInfo: LivestreamProviderInfo,
    @SerializedName(name = "replayUrl", order = 7)
    val replayUrl: String?,
    @SerializedName(name = "scheduledAt", order = 8)
    private val scheduledAtStr: String,
    @SerializedName(name = "startedAt", order = 9)
    val startedAtStr: String?,
    @SerializedName(name = "status", order = 10)
    val status: LivestreamStatus,
    @SerializedName(name = "trailer", order = 11)
    val trailer: Video,
    @SerializedName(name = "variant", order = 12)
    val variant: String
) : FeedElement {
    /**
     * Set once from id at construction; copy() runs the constructor again, so derived values
     * follow the copied fields.
     */
    @Ignore
    override val elementId: String = id

    @Ignore
    override val elementVariant: String = variant

    /**
     * Null when the trailer has no share info, because of the safe call.
     */
    @Ignore
    override val elementShareUrl: String? = trailer.share?.shareLink

    /**
     * A missing caption becomes an empty string so the interface value stays non-null.
     */
    @Ignore
    override val elementCaption: String = trailer.caption ?: ""

    /**
     * Case-sensitive exact match; any other videoType, null included, gives false.
     */
    @Ignore
    override val isFrameless: Boolean = trailer.videoType == "frameless"

    @Ignore
    override val elementThumbnailUrl: String = trailer.elementThumbnailUrl

    // Id of the trailer's first JPG poster, or empty when there is none
    @Ignore
    override val elementVideoPosterId: String = trailer.videoPosters.find { it.format == "jpg" }?.id
        ?: ""

    /**
     * Starts null and is assigned later from outside this class.
     */
    @Ignore
    override var feedResource: FeedResource? = null

    companion object {
        const val serialVersionUID = 1L
    }
}
